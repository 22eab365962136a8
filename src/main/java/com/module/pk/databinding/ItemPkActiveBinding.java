/*
 * Abstract binding for the item_pk_active layout with one bindable variable, a PkActiveItem held
 * in mItem. It keeps final references to eleven views, and the subclass resolves them, implements
 * setItem and turns the item's fields into view state. The static bind and inflate overloads all
 * route to ViewDataBinding with R.layout.item_pk_active, using DataBindingUtil's default component
 * when none is given.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

import app.module.pk.PkActiveItem;

public abstract class ItemPkActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView pkGameInfo;

  @NonNull
  public final ImageView pkHead;

  @NonNull
  public final TextView pkJoinBtn;

  @NonNull
  public final TextView pkLevel;

  @NonNull
  public final TextView pkName;

  @NonNull
  public final TextView pkOfficialReward;

  @NonNull
  public final TextView pkPreAward;

  @NonNull
  public final TextView pkPrice;

  @NonNull
  public final TextView pkStartTime;

  @NonNull
  public final TextView pkUid;

  @Bindable
  public PkActiveItem mItem;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass has to pass views in
   * exactly this order. Most are TextViews, so a swap would still compile.
   */
  public ItemPkActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, TextView pkGameInfo, ImageView pkHead, TextView pkJoinBtn,
      TextView pkLevel, TextView pkName, TextView pkOfficialReward, TextView pkPreAward,
      TextView pkPrice, TextView pkStartTime, TextView pkUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.pkGameInfo = pkGameInfo;
    this.pkHead = pkHead;
    this.pkJoinBtn = pkJoinBtn;
    this.pkLevel = pkLevel;
    this.pkName = pkName;
    this.pkOfficialReward = pkOfficialReward;
    this.pkPreAward = pkPreAward;
    this.pkPrice = pkPrice;
    this.pkStartTime = pkStartTime;
    this.pkUid = pkUid;
  }

  /**
   * ItemPkActiveBindingImpl stores the item, marks it dirty and schedules a rebind; the views
   * change only when the binding pass runs.
   */
  public abstract void setItem(@Nullable PkActiveItem item);

  @Nullable
  public PkActiveItem getItem() {
    // Returns the last item set, or null. If a rebind is still pending, the views may not show it
    // yet.
    return mItem;
  }

  public static ItemPkActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for R.layout.item_pk_active is this class or a
    // subclass of it.
    return (ItemPkActiveBinding)bind(component, view, R.layout.item_pk_active);
  }

  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPkActiveBinding)inflateInternal(inflater, R.layout.item_pk_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and its XML layout params are not
    // resolved against any parent.
    return (ItemPkActiveBinding)inflateInternal(inflater, R.layout.item_pk_active, null, false, component);
  }
}
