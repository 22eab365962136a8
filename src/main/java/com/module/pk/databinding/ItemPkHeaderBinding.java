/*
 * Holds typed references to the five views of the item_pk_header layout, including the search
 * EditText pkSearchEt and the text views pkCreateBtn and pkShuoming. The layout declares no
 * bindable variable, so callers must set up any behaviour for these views through the public
 * fields. The static factories inflate the layout or attach to an existing view using the default
 * binding component.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkHeaderBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView2;

  @NonNull public final ImageView pkClickSearch;

  @NonNull public final TextView pkCreateBtn;

  @NonNull public final EditText pkSearchEt;

  @NonNull public final TextView pkShuoming;

  /**
   * The subclass passes 0 observable slots and the views cast from its mapped bindings array.
   */
  public ItemPkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView pkClickSearch, TextView pkCreateBtn, EditText pkSearchEt,
      TextView pkShuoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.pkClickSearch = pkClickSearch;
    this.pkCreateBtn = pkCreateBtn;
    this.pkSearchEt = pkSearchEt;
    this.pkShuoming = pkShuoming;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkHeaderBinding>inflateInternal(inflater, com.module.pk.R.layout.item_pk_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters.
   */
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkHeaderBinding>inflateInternal(inflater, com.module.pk.R.layout.item_pk_header, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_pk_header.
   */
  public static ItemPkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkHeaderBinding)bind(component, view, com.module.pk.R.layout.item_pk_header);
  }
}
