/*
 * Holds typed references to the seven views of the activity_google_login layout, filled in through
 * the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). bind does
 * the same for a view that already exists and casts the result.
 */
package com.module.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.google.R;

public abstract class ActivityGoogleLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView OtherLoginBtn;

  @NonNull
  public final TextView facebookLoginBtn;

  @NonNull
  public final TextView googleAgreementPrivacy;

  @NonNull
  public final TextView googleAgreementTv;

  @NonNull
  public final TextView googleLoginBtn;

  @NonNull
  public final ImageView loginImageview;

  @NonNull
  public final AppCompatCheckBox loginProtocolCb;

  /**
   * Stores the arguments in the order given. ActivityGoogleLoginBindingImpl passes them from its
   * binding slots, so this parameter order must match the slot indexes used there.
   */
  public ActivityGoogleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView OtherLoginBtn, TextView facebookLoginBtn, TextView googleAgreementPrivacy,
      TextView googleAgreementTv, TextView googleLoginBtn, ImageView loginImageview,
      AppCompatCheckBox loginProtocolCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OtherLoginBtn = OtherLoginBtn;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleAgreementPrivacy = googleAgreementPrivacy;
    this.googleAgreementTv = googleAgreementTv;
    this.googleLoginBtn = googleLoginBtn;
    this.loginImageview = loginImageview;
    this.loginProtocolCb = loginProtocolCb;
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the view is inflated unattached: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleLoginBinding>inflateInternal(inflater, R.layout.activity_google_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleLoginBinding>inflateInternal(inflater, R.layout.activity_google_login, null, false, component);
  }

  public static ActivityGoogleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_google_login.
    return (ActivityGoogleLoginBinding)bind(component, view, R.layout.activity_google_login);
  }
}
