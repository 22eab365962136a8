/*
 * Base binding for the activity_google_pay layout, which exposes no views. The inflate overloads
 * and bind all route to ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. GooglePayActivity obtains it
 * through DataBindingUtil.setContentView.
 */
package com.module.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.google.R;

public abstract class ActivityGooglePayBinding extends ViewDataBinding {

  /**
   * With no view references to store, the constructor only forwards to ViewDataBinding.
   */
  public ActivityGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, null, false, component);
  }

  public static ActivityGooglePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGooglePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_google_pay.
    return (ActivityGooglePayBinding)bind(component, view, R.layout.activity_google_pay);
  }
}
