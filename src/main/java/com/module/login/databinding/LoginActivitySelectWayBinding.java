/*
 * Holds typed references to the views of the login_activity_select_way layout: images, phone and
 * WeChat login texts, a protocol checkbox and its text. It offers inflate and bind factories for
 * that layout. The short overloads pass DataBindingUtil's default component to the long ones,
 * which give the layout id to ViewDataBinding. No variable is declared here, so the class is view
 * lookup only and has no model accessor.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;

public abstract class LoginActivitySelectWayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loginImageview;
    @NonNull
    public final TextView loginOtherPhoneTv;
    @NonNull
    public final ImageView loginPhoneImg;
    @NonNull
    public final AppCompatCheckBox loginProtocolCb;
    @NonNull
    public final TextView loginProtocolTv;
    @NonNull
    public final ImageView loginWxImg;
    @NonNull
    public final TextView phoneLoginTv;
    @NonNull
    public final TextView wechatLoginTv;

    /**
     * Stores each view once in a final field. The concrete subclass passes views in this parameter
     * order, so reordering the parameters would put views in the wrong fields.
     */
    public LoginActivitySelectWayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView loginImageview, TextView loginOtherPhoneTv,
        ImageView loginPhoneImg, AppCompatCheckBox loginProtocolCb, TextView loginProtocolTv,
        ImageView loginWxImg, TextView phoneLoginTv, TextView wechatLoginTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginImageview = loginImageview;
        this.loginOtherPhoneTv = loginOtherPhoneTv;
        this.loginPhoneImg = loginPhoneImg;
        this.loginProtocolCb = loginProtocolCb;
        this.loginProtocolTv = loginProtocolTv;
        this.loginWxImg = loginWxImg;
        this.phoneLoginTv = phoneLoginTv;
        this.wechatLoginTv = wechatLoginTv;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated tree is added under it.
     */
    @NonNull
    public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to a null root with attachToRoot false, so the result has no parent.
     */
    @NonNull
    public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.login_activity_select_way, which
        // creates the concrete binding for that layout.
        return ViewDataBinding.<LoginActivitySelectWayBinding>inflateInternal(inflater, R.layout.login_activity_select_way, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LoginActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivitySelectWayBinding>inflateInternal(inflater, R.layout.login_activity_select_way, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from login_activity_select_way instead of inflating a new
     * tree.
     */
    public static LoginActivitySelectWayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivitySelectWayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for the layout id; the cast narrows it to
        // this type.
        return (LoginActivitySelectWayBinding)bind(component, view, R.layout.login_activity_select_way);
    }
}
