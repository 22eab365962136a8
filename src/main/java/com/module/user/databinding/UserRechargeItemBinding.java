/*
 * Binding for user_recharge_item.xml: typed fields for its views with ids (generated-code style).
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
 * Holds typed references to five views of the recharge item layout and offers static factories
 * that create it. The inflate overloads all end in inflateInternal with
 * R.layout.user_recharge_item, and the bind overloads wrap an already inflated view; the short
 * forms fill in DataBindingUtil's default component. The concrete subclass supplies the views to
 * the protected constructor.
 */
public abstract class UserRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView imgCommend;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rebateTv;

  /**
   * The implementation passes 0 for _localFieldCount and the views cast from their mapped slots;
   * the fields are final, so they stay fixed for the binding's life.
   */
  protected UserRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardTv, TextView coin, ImageView imgCommend, TextView money, TextView rebateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.coin = coin;
    this.imgCommend = imgCommend;
    this.money = money;
    this.rebateTv = rebateTv;
  }

  @NonNull
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<UserRechargeItemBinding>inflateInternal(inflater, R.layout.user_recharge_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<UserRechargeItemBinding>inflateInternal(inflater, R.layout.user_recharge_item, null, false, component);
  }

  public static UserRechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from user_recharge_item; the component is passed on to the
    // binding that is created.
    return (UserRechargeItemBinding)bind(component, view, R.layout.user_recharge_item);
  }
}
