/*
 * Binding for user_recharge_item_memu.xml: typed fields for its views with ids (generated-code style).
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

/**
 * Carries no view fields, since the menu item layout gives no view an id; callers reach its
 * content only through getRoot(). The inflate and bind overloads resolve to inflateInternal or
 * bind with R.layout.user_recharge_item_memu, filling in DataBindingUtil's default component where
 * none is given.
 */
public abstract class UserRechargeItemMemuBinding extends ViewDataBinding {
  protected UserRechargeItemMemuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRechargeItemMemuBinding>inflateInternal(inflater, R.layout.user_recharge_item_memu, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<UserRechargeItemMemuBinding>inflateInternal(inflater, R.layout.user_recharge_item_memu, null, false, component);
  }

  public static UserRechargeItemMemuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeItemMemuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from user_recharge_item_memu.
    return (UserRechargeItemMemuBinding)bind(component, view, R.layout.user_recharge_item_memu);
  }
}
