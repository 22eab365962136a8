/*
 * Binding for user_recharge_list_item.xml: typed fields for its views with ids (generated-code style).
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

/**
 * Exposes the title TextView and the RecyclerView of the recharge list item layout, both assigned
 * once in the protected constructor. The inflate overloads end in inflateInternal with
 * R.layout.user_recharge_list_item and the bind overloads in ViewDataBinding.bind, each short form
 * filling in DataBindingUtil's default component. This code sets no adapter or layout manager on
 * the RecyclerView.
 */
public abstract class UserRechargeListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rechargeItemList;

  @NonNull
  public final TextView rechargeItemTitle;

  /**
   * The implementation passes 0 local fields, the list from slot 2 and the title from slot 1.
   */
  protected UserRechargeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rechargeItemList, TextView rechargeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeItemList = rechargeItemList;
    this.rechargeItemTitle = rechargeItemTitle;
  }

  @NonNull
  public static UserRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view under root; false still uses root for layout params.
    return ViewDataBinding.<UserRechargeListItemBinding>inflateInternal(inflater, R.layout.user_recharge_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the view detached, with no layout params from a parent.
    return ViewDataBinding.<UserRechargeListItemBinding>inflateInternal(inflater, R.layout.user_recharge_list_item, null, false, component);
  }

  public static UserRechargeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from user_recharge_list_item.
    return (UserRechargeListItemBinding)bind(component, view, R.layout.user_recharge_list_item);
  }
}
