/*
 * View references of layout login_register_forget_pw for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.login.R;

/**
 * Holds fifteen id'd views of login_register_forget_pw plus one variable, ui of type
 * LoginModel.LoginUI, read through getUi and set through the abstract setUi.
 */
public abstract class LoginRegisterForgetPwBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText checkNumEt;

  @NonNull
  public final android.widget.TextView loginAgreementPrivacy;

  @NonNull
  public final android.widget.TextView loginAgreementTv;

  @NonNull
  public final android.widget.ImageView loginImageview2;

  @NonNull
  public final android.widget.ImageView loginImageview3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox loginProtocolCb;

  @NonNull
  public final android.widget.TextView loginRegisterBtn;

  @NonNull
  public final android.widget.TextView loginRegisterTitle;

  @NonNull
  public final android.widget.TextView loginSendCheckNum;

  @NonNull
  public final android.view.View loginView;

  @NonNull
  public final android.view.View loginView2;

  @NonNull
  public final android.view.View loginView3;

  @NonNull
  public final android.widget.EditText phoneEt;

  @NonNull
  public final android.widget.ImageView phoneRegisterBack;

  @NonNull
  public final android.widget.EditText pwEt;

  @Bindable
  protected com.module.login.login.LoginModel.LoginUI mUi;

  /**
   * Stores the fifteen view arguments into the final fields in the order listed. _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  protected LoginRegisterForgetPwBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText checkNumEt, android.widget.TextView loginAgreementPrivacy, android.widget.TextView loginAgreementTv, android.widget.ImageView loginImageview2, android.widget.ImageView loginImageview3, androidx.appcompat.widget.AppCompatCheckBox loginProtocolCb, android.widget.TextView loginRegisterBtn, android.widget.TextView loginRegisterTitle, android.widget.TextView loginSendCheckNum, android.view.View loginView, android.view.View loginView2, android.view.View loginView3, android.widget.EditText phoneEt, android.widget.ImageView phoneRegisterBack, android.widget.EditText pwEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNumEt = checkNumEt;
    this.loginAgreementPrivacy = loginAgreementPrivacy;
    this.loginAgreementTv = loginAgreementTv;
    this.loginImageview2 = loginImageview2;
    this.loginImageview3 = loginImageview3;
    this.loginProtocolCb = loginProtocolCb;
    this.loginRegisterBtn = loginRegisterBtn;
    this.loginRegisterTitle = loginRegisterTitle;
    this.loginSendCheckNum = loginSendCheckNum;
    this.loginView = loginView;
    this.loginView2 = loginView2;
    this.loginView3 = loginView3;
    this.phoneEt = phoneEt;
    this.phoneRegisterBack = phoneRegisterBack;
    this.pwEt = pwEt;
  }

  public abstract void setUi(@Nullable com.module.login.login.LoginModel.LoginUI ui);

  @Nullable
  public com.module.login.login.LoginModel.LoginUI getUi() {
    // Returns whatever mUi holds, which is null until something assigns it.
    return mUi;
  }

  @NonNull
  public static LoginRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot true adds the inflated layout to
    // root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginRegisterForgetPwBinding>inflateInternal(inflater, R.layout.login_register_forget_pw, root, attachToRoot, component);
  }

  @NonNull
  public static LoginRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginRegisterForgetPwBinding>inflateInternal(inflater, R.layout.login_register_forget_pw, null, false, component);
  }

  public static LoginRegisterForgetPwBinding bind(@NonNull View view) {
    // Wraps an already inflated login_register_forget_pw view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegisterForgetPwBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (LoginRegisterForgetPwBinding)bind(component, view, R.layout.login_register_forget_pw);
  }
}
