/*
 * Binds the item_pk_title layout, whose single view is the pkTitle text view. A PkActiveItem is
 * its only bindable variable. The static factories inflate the layout or attach to an existing
 * view. setItem is left abstract for the subclass, which stores the item and schedules the rebind
 * that writes its title.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.module.pk.PkActiveItem;

public abstract class ItemPkTitleBinding extends ViewDataBinding {

  @NonNull public final TextView pkTitle;

  /**
   * Last value given to setItem. It is null until one is set and is read on each rebind.
   */
  @Bindable public PkActiveItem mItem;

  /**
   * Takes the single text view that the subclass casts from slot 1 of its bindings array.
   */
  public ItemPkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkTitle = pkTitle;
  }

  /**
   * Null is accepted and makes the next rebind write null text to pkTitle.
   */
  public abstract void setItem(@Nullable PkActiveItem Item);

  @Nullable
  public PkActiveItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkTitleBinding>inflateInternal(inflater, com.module.pk.R.layout.item_pk_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkTitleBinding>inflateInternal(inflater, com.module.pk.R.layout.item_pk_title, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_pk_title.
   */
  public static ItemPkTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkTitleBinding)bind(component, view, com.module.pk.R.layout.item_pk_title);
  }
}
