/*
 * Generated data-binding class for the pop_bus_selecter layout, which exposes its LinearLayout
 * tvContainer as a final field. All the static inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads lead to
 * ViewDataBinding.bind. The shorter variants only add DataBindingUtil's default binding component.
 * Callers either inflate a new view tree or attach the binding to a view already inflated from
 * this layout.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class PopBusSelecterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvContainer;

  public PopBusSelecterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContainer = tvContainer;
  }

  @NonNull
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, LayoutInflater uses root only to work out the
    // layout parameters.
    return ViewDataBinding.<PopBusSelecterBinding>inflateInternal(inflater, R.layout.pop_bus_selecter, root, attachToRoot, component);
  }

  @NonNull
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a parent and is
    // left detached.
    return ViewDataBinding.<PopBusSelecterBinding>inflateInternal(inflater, R.layout.pop_bus_selecter, null, false, component);
  }

  public static PopBusSelecterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBusSelecterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_bus_selecter.
    return (PopBusSelecterBinding)bind(component, view, R.layout.pop_bus_selecter);
  }
}
