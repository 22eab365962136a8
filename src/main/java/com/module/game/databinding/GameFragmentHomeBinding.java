/*
 * Gives typed access to the views of the game_fragment_home layout, plus one bindable variable
 * that holds the GameFragment. It exposes 29 views, including ScrollImage, PagerSlidingTabStrip,
 * MySwipeRefreshLayout, ViewPager2 and AutofitTextView, each assigned once in the constructor.
 * Instances come from the static inflate overloads or from bind on an already inflated view. The
 * overloads without a component use DataBindingUtil's default component. setTarget is abstract, so
 * the concrete subclass decides how assigning the fragment marks the binding dirty. getTarget only
 * reads the stored field.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.game.GameFragment;
import com.module.game.R;
import com.module.old.widget.MySwipeRefreshLayout;
import com.module.game.view.PagerSlidingTabStrip;
import com.module.game.view.ScrollImage;

import me.grantland.widget.AutofitTextView;

public abstract class GameFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chongzhiLl;

  @NonNull
  public final TextView contentOne;

  @NonNull
  public final TextView contentTwo;

  @NonNull
  public final FrameLayout gameFramelayout;

  @NonNull
  public final ImageView gameImageview5;

  @NonNull
  public final ImageView gameImageview7;

  @NonNull
  public final ImageView gameImageview8;

  @NonNull
  public final ScrollImage gameScrollImage;

  @NonNull
  public final TextView gameTextview3;

  @NonNull
  public final ViewPager2 gameViewPager;

  @NonNull
  public final TextView homeTabAct;

  @NonNull
  public final TextView homeTabActRedPoint;

  @NonNull
  public final TextView homeTabKefu;

  @NonNull
  public final TextView homeTabKefuRedPoint;

  @NonNull
  public final TextView homeTabPk;

  @NonNull
  public final TextView homeTabRecharge;

  @NonNull
  public final AutofitTextView jewelTv;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final PagerSlidingTabStrip pagerStrip;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeOne;

  @NonNull
  public final TextView timeTwo;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView userHeadOne;

  @NonNull
  public final ImageView userHeadTwo;

  @NonNull
  public final TextView userNameOne;

  @NonNull
  public final TextView userNameTwo;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  public GameFragment mTarget;

  /**
   * Arguments are assigned in parameter order. Long runs share a type (for example homeTabAct
   * through homeTabRecharge are all TextViews), so arguments passed in the wrong order swap views
   * with no cast error.
   */
  public GameFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chongzhiLl, TextView contentOne, TextView contentTwo, FrameLayout gameFramelayout,
      ImageView gameImageview5, ImageView gameImageview7, ImageView gameImageview8,
      ScrollImage gameScrollImage, TextView gameTextview3, ViewPager2 gameViewPager,
      TextView homeTabAct, TextView homeTabActRedPoint, TextView homeTabKefu,
      TextView homeTabKefuRedPoint, TextView homeTabPk, TextView homeTabRecharge,
      AutofitTextView jewelTv, LinearLayout linearOne, LinearLayout linearTwo,
      PagerSlidingTabStrip pagerStrip, MySwipeRefreshLayout swipeRefreshLayout, TextView timeOne,
      TextView timeTwo, ConstraintLayout topLayout, ImageView userHeadOne, ImageView userHeadTwo,
      TextView userNameOne, TextView userNameTwo, ViewSwitcher viewSwitcher) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.chongzhiLl = chongzhiLl;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.gameFramelayout = gameFramelayout;
    this.gameImageview5 = gameImageview5;
    this.gameImageview7 = gameImageview7;
    this.gameImageview8 = gameImageview8;
    this.gameScrollImage = gameScrollImage;
    this.gameTextview3 = gameTextview3;
    this.gameViewPager = gameViewPager;
    this.homeTabAct = homeTabAct;
    this.homeTabActRedPoint = homeTabActRedPoint;
    this.homeTabKefu = homeTabKefu;
    this.homeTabKefuRedPoint = homeTabKefuRedPoint;
    this.homeTabPk = homeTabPk;
    this.homeTabRecharge = homeTabRecharge;
    this.jewelTv = jewelTv;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.pagerStrip = pagerStrip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeOne = timeOne;
    this.timeTwo = timeTwo;
    this.topLayout = topLayout;
    this.userHeadOne = userHeadOne;
    this.userHeadTwo = userHeadTwo;
    this.userNameOne = userNameOne;
    this.userNameTwo = userNameTwo;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Accepts null. The implementation is expected to store the fragment in mTarget, which getTarget
   * reads back.
   */
  public abstract void setTarget(@Nullable GameFragment target);

  @Nullable
  public GameFragment getTarget() {
    // Returns null until a target has been assigned.
    return mTarget;
  }

  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and
    // ignores any parent's layout params.
    return ViewDataBinding.<GameFragmentHomeBinding>inflateInternal(inflater, R.layout.game_fragment_home, null, false, component);
  }

  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but uses the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated fragment tree is added to root.
    return ViewDataBinding.<GameFragmentHomeBinding>inflateInternal(inflater, R.layout.game_fragment_home, root, attachToRoot, component);
  }

  public static GameFragmentHomeBinding bind(@NonNull View view) {
    // For a view already inflated from game_fragment_home, for example a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a game_fragment_home inflation.
    return (GameFragmentHomeBinding)bind(component, view, R.layout.game_fragment_home);
  }
}
