/*
 * Holds typed references to the views of the activity_pk layout: a back button, a list and a
 * refresh layout. The static bind and inflate overloads all end in the ViewDataBinding helpers
 * bind or inflateInternal with R.layout.activity_pk, then cast the result to this type. The short
 * overloads only add DataBindingUtil.getDefaultComponent() and defer to the deprecated ones that
 * take an explicit component.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final SmartRefreshLayout pkRefresh;

  /**
   * The three view arguments are stored as given; the caller must pass them in this order, which
   * ActivityPkBindingImpl does from its bindings array.
   */
  public ActivityPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView pkList, SmartRefreshLayout pkRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.pkList = pkList;
    this.pkRefresh = pkRefresh;
  }

  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static ActivityPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with the default component; attachToRoot decides whether the
   * new view is added to root at once.
   */
  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from activity_pk.
   */
  @Deprecated
  public static ActivityPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPkBinding)bind(component, view, R.layout.activity_pk);
  }

  @Deprecated
  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, so this method always inflates activity_pk whatever
    // the caller passes.
    return (ActivityPkBinding)inflateInternal(inflater, R.layout.activity_pk, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so layout params from a parent are not applied and the caller
    // must attach the view.
    return (ActivityPkBinding)inflateInternal(inflater, R.layout.activity_pk, null, false, component);
  }
}
