/*
 * Declares typed handles to the four views of the card-package screen layout: a title text, a back
 * image, a list and a refresh container. It also provides static factories that either inflate
 * that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the user_card_package_activity layout id, and the
 * runtime returns UserCardPackageActivityBindingImpl, which fills the fields through the
 * constructor. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class UserCardPackageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userCardBack;

  @NonNull
  public final RecyclerView userCardList;

  @NonNull
  public final SmartRefreshLayout userCardRefresh;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount is
   * the number of observable fields the binding watches; the subclass passes 0.
   */
  public UserCardPackageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, ImageView userCardBack, RecyclerView userCardList,
      SmartRefreshLayout userCardRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.userCardBack = userCardBack;
    this.userCardList = userCardList;
    this.userCardRefresh = userCardRefresh;
  }

  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it inflates without a parent, exactly like the
    // deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and the layout params of
    // the XML root are not resolved against any parent.
    return (UserCardPackageActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_card_package_activity, null, false, component);
  }

  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return (UserCardPackageActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_card_package_activity, root, attachToRoot, component);
  }

  public static UserCardPackageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardPackageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding class up by layout id, so view must be the root of a
    // user_card_package_activity layout.
    return (UserCardPackageActivityBinding)bind(component, view, R.layout.user_card_package_activity);
  }
}
