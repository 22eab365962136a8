/*
 * Exposes the views of the ranking screen layout as final fields and holds a RankingFragment as
 * the bindable target. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with this class's fixed layout resource and casts the result to this type. The
 * one-argument forms supply DataBindingUtil's default component. How a new target reaches the
 * views is left to a subclass through the abstract setTarget, while getTarget only reads the
 * stored field.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.rank.R;
import com.module.rank.RankingFragment;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rankingTab;

  @NonNull
  public final ViewPager rankingViewPager;

  @NonNull
  public final TextView tabFour;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final View tabPoint;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTwo;

  @Bindable
  public RankingFragment mTarget;

  /**
   * Parameters come in alphabetical field order, not layout order; a subclass maps each one from a
   * specific slot of its bindings array, so both lists must change together.
   */
  public FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rankingTab, ViewPager rankingViewPager, TextView tabFour, TextView tabOne,
      View tabPoint, TextView tabThree, TextView tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingTab = rankingTab;
    this.rankingViewPager = rankingViewPager;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabPoint = tabPoint;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  public abstract void setTarget(@Nullable RankingFragment Target);

  @Nullable
  public RankingFragment getTarget() {
    return mTarget;
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    // Shortcut for a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRankingBinding)inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new tree is detached until the caller places it in a
    // container.
    return (FragmentRankingBinding)inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }
}
