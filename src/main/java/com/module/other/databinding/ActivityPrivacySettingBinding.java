/*
 * View references of layout activity_privacy_setting for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * The protected constructor leaves the static inflate and bind methods as the way to get an
 * instance for R.layout.activity_privacy_setting.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView permissionDesc;

  /**
   * privacyBack is the only ImageView here; each of the other five fields is a TextView.
   */
  @NonNull
  public final android.widget.ImageView privacyBack;

  @NonNull
  public final android.widget.TextView thirdDesc;

  @NonNull
  public final android.widget.TextView thirdPerssion;

  @NonNull
  public final android.widget.TextView userAgreement;

  @NonNull
  public final android.widget.TextView userAgreement2;

  /**
   * Six final view references are set once; the Impl maps them from slots 5, 1, 6, 2, 4 and 3 in
   * this parameter order, and passes 0 observable fields.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView permissionDesc, android.widget.ImageView privacyBack, android.widget.TextView thirdDesc, android.widget.TextView thirdPerssion, android.widget.TextView userAgreement, android.widget.TextView userAgreement2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionDesc = permissionDesc;
    this.privacyBack = privacyBack;
    this.thirdDesc = thirdDesc;
    this.thirdPerssion = thirdPerssion;
    this.userAgreement = userAgreement;
    this.userAgreement2 = userAgreement2;
  }

  /**
   * Default DataBindingComponent form; the inflated layout joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_privacy_setting through inflateInternal and returns it typed as
    // this class; a null component is allowed.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because parent is null and attachToRoot is false, no LayoutParams are made from the root's
    // layout_ attributes; the container it is later added to decides them.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  /**
   * Expects the root view of activity_privacy_setting.
   */
  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works if the binding made for this layout id is of this class; anything else
    // throws ClassCastException.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
