/*
 * Gives typed access to seven views of the user_activity_bill layout, each stored in a final field
 * by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that one
 * layout resource, and every bind overload ends in ViewDataBinding.bind, so callers choose only
 * the parent, the attach flag and the component. The overloads that take no component pass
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userBillBack;

  @NonNull
  public final RecyclerView userBillList;

  @NonNull
  public final SmartRefreshLayout userBillRefresh;

  @NonNull
  public final TextView userTextview;

  @NonNull
  public final View userView2;

  /**
   * Receives views already found in the inflated layout and forwards _localFieldCount to
   * ViewDataBinding unchanged. The three TextView parameters share a type, so a misordered
   * argument would still compile.
   */
  public UserActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv, TextView titleTv, ImageView userBillBack, RecyclerView userBillList,
      SmartRefreshLayout userBillRefresh, TextView userTextview, View userView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.titleTv = titleTv;
    this.userBillBack = userBillBack;
    this.userBillList = userBillList;
    this.userBillRefresh = userBillRefresh;
    this.userTextview = userTextview;
    this.userView2 = userView2;
  }

  @NonNull
  public static UserActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityBillBinding>inflateInternal(inflater, R.layout.user_activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the result suits setContentView or a later
    // addView.
    return ViewDataBinding.<UserActivityBillBinding>inflateInternal(inflater, R.layout.user_activity_bill, null, false, component);
  }

  public static UserActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_bill.
    return (UserActivityBillBinding)bind(component, view, R.layout.user_activity_bill);
  }
}
