/*
 * View references of layout activity_juvenile_setting for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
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
 * Instances come only from the static factories below, because the constructor is protected; all
 * of them resolve to R.layout.activity_juvenile_setting.
 */
public abstract class ActivityJuvenileSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView juvenileBack;

  /**
   * juvenileClose and juvenileOpen are both TextViews; the Impl fills them from slots 3 and 2
   * respectively.
   */
  @NonNull
  public final android.widget.TextView juvenileClose;

  @NonNull
  public final android.widget.TextView juvenileOpen;

  /**
   * The three views are final and assigned once, so this object holds the same views for as long
   * as it lives; a _localFieldCount of 0 comes from the Impl.
   */
  protected ActivityJuvenileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView juvenileBack, android.widget.TextView juvenileClose, android.widget.TextView juvenileOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileBack = juvenileBack;
    this.juvenileClose = juvenileClose;
    this.juvenileOpen = juvenileOpen;
  }

  /**
   * Takes the default DataBindingComponent, null if none was registered; with attachToRoot true
   * the new layout is added to root as well.
   */
  @NonNull
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the result typed as this binding;
    // component may be null.
    return ViewDataBinding.<ActivityJuvenileSettingBinding>inflateInternal(inflater, R.layout.activity_juvenile_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the overload below does the work with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes get no LayoutParams
    // until the caller attaches the view somewhere.
    return ViewDataBinding.<ActivityJuvenileSettingBinding>inflateInternal(inflater, R.layout.activity_juvenile_setting, null, false, component);
  }

  /**
   * The view passed in has to be the root of activity_juvenile_setting.
   */
  public static ActivityJuvenileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJuvenileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast: whatever comes back for this layout id must be this binding class.
    return (ActivityJuvenileSettingBinding)bind(component, view, R.layout.activity_juvenile_setting);
  }
}
