/*
 * Binding for user_recharge_ordinary_item.xml: typed fields for its views with ids (generated-code style).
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
 * Gives typed access to the coin and money TextViews of the ordinary recharge item layout.
 * Instances come from the static inflate overloads, which end in inflateInternal with
 * R.layout.user_recharge_ordinary_item, or from bind on a view already inflated from it; forms
 * without a component use DataBindingUtil's default one.
 */
public abstract class UserRechargeOrdinaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  /**
   * Fed by the implementation with coin from slot 1, money from slot 2 and 0 local fields.
   */
  protected UserRechargeOrdinaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coin, TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.money = money;
  }

  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; when attachToRoot is true the view is also added to it.
    return ViewDataBinding.<UserRechargeOrdinaryItemBinding>inflateInternal(inflater, R.layout.user_recharge_ordinary_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned detached for the caller to place.
    return ViewDataBinding.<UserRechargeOrdinaryItemBinding>inflateInternal(inflater, R.layout.user_recharge_ordinary_item, null, false, component);
  }

  public static UserRechargeOrdinaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeOrdinaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from user_recharge_ordinary_item.
    return (UserRechargeOrdinaryItemBinding)bind(component, view, R.layout.user_recharge_ordinary_item);
  }
}
