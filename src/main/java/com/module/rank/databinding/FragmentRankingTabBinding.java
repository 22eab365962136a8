/*
 * Gives typed access to the thirteen views of a ranking tab layout, among them a
 * SwipeRefreshLayout, a RecyclerView and a group of views under layoutMe, and holds a
 * RankTabFragment as the bindable target. Each static factory resolves to ViewDataBinding.bind or
 * inflateInternal with this class's fixed layout resource and casts the result to this type. The
 * shorter overloads pass DataBindingUtil's default component. A subclass decides in setTarget how
 * a new target reaches the views; getTarget only returns the stored field.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.rank.R;
import com.module.rank.RankTabFragment;

public abstract class FragmentRankingTabBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout layoutMe;

  @NonNull
  public final ImageView meImg;

  @NonNull
  public final TextView meMeiliNum;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meRankNum;

  @NonNull
  public final TextView rangGetTv;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @Bindable
  public RankTabFragment mTarget;

  /**
   * Views arrive in alphabetical field order; a subclass fills them from fixed slots of its
   * bindings array, so adding or removing a view means editing the field list, this signature and
   * that slot mapping together.
   */
  public FragmentRankingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ConstraintLayout layoutMe, ImageView meImg,
      TextView meMeiliNum, TextView meName, TextView meRankNum, TextView rangGetTv,
      RecyclerView rankList, SwipeRefreshLayout refreshLayout, View tvBg, TextView tvDay,
      TextView tvMonth, TextView tvWeek) {
    // _localFieldCount tells the base class how many observable fields this binding watches; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.layoutMe = layoutMe;
    this.meImg = meImg;
    this.meMeiliNum = meMeiliNum;
    this.meName = meName;
    this.meRankNum = meRankNum;
    this.rangGetTv = rangGetTv;
    this.rankList = rankList;
    this.refreshLayout = refreshLayout;
    this.tvBg = tvBg;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  public abstract void setTarget(@Nullable RankTabFragment Target);

  @Nullable
  public RankTabFragment getTarget() {
    return mTarget;
  }

  public static FragmentRankingTabBinding bind(@NonNull View view) {
    // Default-component shortcut for a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankingTabBinding)bind(component, view, R.layout.fragment_ranking_tab);
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRankingTabBinding)inflateInternal(inflater, R.layout.fragment_ranking_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree stays detached until the caller places it in
    // a container.
    return (FragmentRankingTabBinding)inflateInternal(inflater, R.layout.fragment_ranking_tab, null, false, component);
  }
}
