/*
 * Typed view handles for the friends screen, activity_friends: a back button, the friends list and
 * the title. The constructor stores the views that a concrete binding passes in. The static
 * inflate and bind helpers create one through inflateInternal or bind with the default binding
 * component.
 */
package com.module.im.databinding;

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

import com.module.im.R;

public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final TextView titleTv;

  public ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView friendsList, TextView titleTv) {
    // ActivityFriendsBindingImpl passes 0 here, because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.friendsList = friendsList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on, so a true value with a non-null root adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is created for R.layout.activity_friends and cast to this type.
    return (ActivityFriendsBinding)ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFriendsBinding)ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from activity_friends instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
