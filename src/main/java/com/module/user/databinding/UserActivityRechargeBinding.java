/*
 * Gives typed access to five views of the user_activity_recharge layout, each stored in a final
 * field by the constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads end in
 * ViewDataBinding.bind. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.user.R;

public abstract class UserActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rechargeBack;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final ImageView rechargePaymentBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View userView;

  /**
   * rechargeBack and rechargePaymentBtn are both ImageView, so swapping them in a call would still
   * compile but would store each view under the other's name.
   */
  public UserActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rechargeBack, RecyclerView rechargeList, ImageView rechargePaymentBtn,
      TextView titleTv, View userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeBack = rechargeBack;
    this.rechargeList = rechargeList;
    this.rechargePaymentBtn = rechargePaymentBtn;
    this.titleTv = titleTv;
    this.userView = userView;
  }

  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // takes its layout parameters.
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, null, false, component);
  }

  public static UserActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for user_activity_recharge, cast to this type.
    return (UserActivityRechargeBinding)bind(component, view, R.layout.user_activity_recharge);
  }
}
