/*
 * Holds typed references to the views of the login_activity_phone layout and a bindable
 * LoginModel, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the longer ones. Those pass the layout id to ViewDataBinding's inflateInternal or bind, which
 * create the concrete subclass. That subclass fills every final view field once, through the
 * constructor, and implements setModel, so the view references stay fixed for the binding's life
 * while the model can be swapped.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;
import com.module.login.login.LoginModel;

public abstract class LoginActivityPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hideShowImg;
    @NonNull
    public final TextView loginAgreementPrivacy;
    @NonNull
    public final TextView loginAgreementTv;
    @NonNull
    public final TextView loginForgetPw;
    @NonNull
    public final ImageView loginImageview4;
    @NonNull
    public final ImageView loginImageview5;
    @NonNull
    public final TextView loginPhoneBtn;
    @NonNull
    public final AppCompatCheckBox loginProtocolCb;
    @NonNull
    public final TextView loginRegister;
    @NonNull
    public final TextView loginRegisterTitle;
    @NonNull
    public final TextView loginTextview;
    @NonNull
    public final TextView loginTextview2;
    @NonNull
    public final TextView loginTextview3;
    @NonNull
    public final View loginView5;
    @NonNull
    public final View loginView6;
    @NonNull
    public final ImageView loginWechat;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final ImageView phoneLoginBack;
    @NonNull
    public final EditText pswEt;
    @NonNull
    public final EditText vertifyCodeEt;
    @NonNull
    public final ImageView vertifyCodeImg;
    @Bindable
    public LoginModel mModel;

    /**
     * Only stores each view. _localFieldCount tells the base class how many observable objects
     * subclasses may track; the phone implementation passes 1. The subclass casts its bindings
     * array in exactly this parameter order, so reordering parameters here silently puts views in
     * the wrong fields.
     */
    public LoginActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView hideShowImg, TextView loginAgreementPrivacy, TextView loginAgreementTv,
        TextView loginForgetPw, ImageView loginImageview4, ImageView loginImageview5,
        TextView loginPhoneBtn, AppCompatCheckBox loginProtocolCb, TextView loginRegister,
        TextView loginRegisterTitle, TextView loginTextview, TextView loginTextview2,
        TextView loginTextview3, View loginView5, View loginView6, ImageView loginWechat,
        EditText phoneEt, ImageView phoneLoginBack, EditText pswEt, EditText vertifyCodeEt,
        ImageView vertifyCodeImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hideShowImg = hideShowImg;
        this.loginAgreementPrivacy = loginAgreementPrivacy;
        this.loginAgreementTv = loginAgreementTv;
        this.loginForgetPw = loginForgetPw;
        this.loginImageview4 = loginImageview4;
        this.loginImageview5 = loginImageview5;
        this.loginPhoneBtn = loginPhoneBtn;
        this.loginProtocolCb = loginProtocolCb;
        this.loginRegister = loginRegister;
        this.loginRegisterTitle = loginRegisterTitle;
        this.loginTextview = loginTextview;
        this.loginTextview2 = loginTextview2;
        this.loginTextview3 = loginTextview3;
        this.loginView5 = loginView5;
        this.loginView6 = loginView6;
        this.loginWechat = loginWechat;
        this.phoneEt = phoneEt;
        this.phoneLoginBack = phoneLoginBack;
        this.pswEt = pswEt;
        this.vertifyCodeEt = vertifyCodeEt;
        this.vertifyCodeImg = vertifyCodeImg;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted and clears the bound
     * values on the next pass.
     */
    public abstract void setModel(@Nullable LoginModel model);

    @Nullable
    public LoginModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated tree is added under root; root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null root and false, so the returned views have no parent.
     */
    @NonNull
    public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityPhoneBinding>inflateInternal(inflater, R.layout.login_activity_phone, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityPhoneBinding>inflateInternal(inflater, R.layout.login_activity_phone, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view hierarchy inflated from login_activity_phone instead of inflating a
     * new one, using the default component.
     */
    public static LoginActivityPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for the given layout id; the cast narrows
        // it to this type.
        return (LoginActivityPhoneBinding)bind(component, view, R.layout.login_activity_phone);
    }
}
