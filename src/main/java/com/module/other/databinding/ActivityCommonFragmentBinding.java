/*
 * View references of layout activity_common_fragment for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * Binding for activity_common_fragment that exposes no views, only the root reached through
 * getRoot. The factories differ only in parent, attachment and component.
 */
public abstract class ActivityCommonFragmentBinding extends ViewDataBinding {
  /**
   * localFieldCount counts observed fields; the Impl passes 0.
   */
  protected ActivityCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the caller then adds the
    // returned root itself.
    return ViewDataBinding.<ActivityCommonFragmentBinding>inflateInternal(inflater, R.layout.activity_common_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the inflated root gets no layout params from a container and is left unattached.
    return ViewDataBinding.<ActivityCommonFragmentBinding>inflateInternal(inflater, R.layout.activity_common_fragment, null, false, component);
  }

  public static ActivityCommonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a root already inflated from activity_common_fragment and casts the result to this
    // type.
    return (ActivityCommonFragmentBinding)bind(component, view, R.layout.activity_common_fragment);
  }
}
