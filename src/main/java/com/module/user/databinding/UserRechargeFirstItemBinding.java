/*
 * Binding for user_recharge_first_item.xml: typed fields for its views with ids (generated-code style).
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

/**
 * Base type for user_recharge_first_item.xml with a final field per view that has an id: three
 * TextViews and an ImageView.
 */
public abstract class UserRechargeFirstItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final ImageView userImageview;

  /**
   * Parameter order is by field name (coin, money, newTv, userImageview), not by layout position,
   * and subclasses pass views in this order.
   */
  protected UserRechargeFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coin, TextView money, TextView newTv, ImageView userImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.money = money;
    this.newTv = newTv;
    // The fields are final, so the view references never change after construction.
    this.userImageview = userImageview;
  }

  @NonNull
  public static UserRechargeFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps the layout resource to its concrete binding and returns it with the views
    // already found.
    return ViewDataBinding.<UserRechargeFirstItemBinding>inflateInternal(inflater, R.layout.user_recharge_first_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRechargeFirstItemBinding>inflateInternal(inflater, R.layout.user_recharge_first_item, null, false, component);
  }

  public static UserRechargeFirstItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated user_recharge_first_item.xml.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library picking the binding class from the layout id passed here.
    return (UserRechargeFirstItemBinding)bind(component, view, R.layout.user_recharge_first_item);
  }
}
