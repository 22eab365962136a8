/*
 * Abstract data binding for the activity_system_msg layout. It holds three views: a back
 * ImageView, a RecyclerView list and a title TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_system_msg, and both bind overloads end
 * in the library's bind(component, view, layoutId). The concrete subclass finds the views and
 * handles rebinding.
 */
package com.module.other.databinding;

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

import com.module.other.R;

public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sysMsgBack;

  @NonNull
  public final RecyclerView sysMsgList;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes views that a subclass has already found. The third argument is the number of observable
   * local fields; the subclass here passes 0.
   */
  public ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sysMsgBack, RecyclerView sysMsgList, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysMsgBack = sysMsgBack;
    this.sysMsgList = sysMsgList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers that pass attachToRoot true must also pass a non-null root for the attach to happen.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id, so this cast holds only for a
    // view inflated from activity_system_msg.
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
