/*
 * Binding for user_recharge_activity_free_play.xml: typed fields for its views with ids (generated-code style).
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

/**
 * Base type for user_recharge_activity_free_play.xml that exposes closeImg and freePlayList; a
 * subclass supplies the instances.
 */
public abstract class UserRechargeActivityFreePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView freePlayList;

  /**
   * Both views are final and set once here, and a subclass must pass them in this order, closeImg
   * then freePlayList.
   */
  protected UserRechargeActivityFreePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, RecyclerView freePlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.freePlayList = freePlayList;
  }

  @NonNull
  public static UserRechargeActivityFreePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeActivityFreePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters; with attachToRoot true the view is also
    // added to it.
    return ViewDataBinding.<UserRechargeActivityFreePlayBinding>inflateInternal(inflater, R.layout.user_recharge_activity_free_play, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeActivityFreePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRechargeActivityFreePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<UserRechargeActivityFreePlayBinding>inflateInternal(inflater, R.layout.user_recharge_activity_free_play, null, false, component);
  }

  public static UserRechargeActivityFreePlayBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated user_recharge_activity_free_play.xml.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeActivityFreePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (UserRechargeActivityFreePlayBinding)bind(component, view, R.layout.user_recharge_activity_free_play);
  }
}
