/*
 * Abstract data-binding class for the activity_daily_reward layout, exposing its RecyclerView,
 * ImageButton, MySwipeRefreshLayout and TextView as final fields. The inflate and bind overloads
 * that take no component fill in DataBindingUtil's default component. They all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the result is returned as this
 * type.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

public abstract class ActivityDailyRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyRewardList;

  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final MySwipeRefreshLayout listRefresh;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass passes 0 because the
   * layout observes no fields.
   */
  public ActivityDailyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyRewardList, ImageButton leftImg, MySwipeRefreshLayout listRefresh,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRewardList = dailyRewardList;
    this.leftImg = leftImg;
    this.listRefresh = listRefresh;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attachment follows the platform
    // inflater's rules rather than a separate addView step.
    return ViewDataBinding.<ActivityDailyRewardBinding>inflateInternal(inflater, R.layout.activity_daily_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyRewardBinding>inflateInternal(inflater, R.layout.activity_daily_reward, null, false, component);
  }

  public static ActivityDailyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout-to-binding lookup returns this type for activity_daily_reward.
    return (ActivityDailyRewardBinding)bind(component, view, R.layout.activity_daily_reward);
  }
}
