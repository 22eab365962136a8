/*
 * Binding for user_recharge_header_item.xml: typed fields for its views with ids (generated-code style).
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

/**
 * Base type for user_recharge_header_item.xml, which exposes only one view with an id, moneyTv.
 */
public abstract class UserRechargeHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  /**
   * moneyTv is final and set once; _localFieldCount is passed on unchanged.
   */
  protected UserRechargeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
  }

  @NonNull
  public static UserRechargeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, with attachToRoot true, receives the inflated view as a
    // child.
    return ViewDataBinding.<UserRechargeHeaderItemBinding>inflateInternal(inflater, R.layout.user_recharge_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call with a null parent and attachToRoot false.
    return ViewDataBinding.<UserRechargeHeaderItemBinding>inflateInternal(inflater, R.layout.user_recharge_header_item, null, false, component);
  }

  public static UserRechargeHeaderItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated user_recharge_header_item.xml.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class, which is what makes this cast hold.
    return (UserRechargeHeaderItemBinding)bind(component, view, R.layout.user_recharge_header_item);
  }
}
