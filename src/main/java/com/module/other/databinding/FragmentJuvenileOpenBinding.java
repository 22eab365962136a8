/*
 * Abstract data binding for the fragment_juvenile_open layout. It holds a close TextView, an
 * ImageView and one numbered TextView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_juvenile_open, and the bind overloads end
 * in the library's lookup by layout id. The concrete subclass locates the views and supplies them,
 * in order, to the constructor here.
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

import com.module.other.R;

public abstract class FragmentJuvenileOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView juvenileCloseBtn;

  @NonNull
  public final ImageView juvenileImage;

  @NonNull
  public final TextView textView5;

  /**
   * Receives views that are already located. The subclass passes 0 local fields because the layout
   * observes nothing.
   */
  public FragmentJuvenileOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView juvenileCloseBtn, ImageView juvenileImage, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileCloseBtn = juvenileCloseBtn;
    this.juvenileImage = juvenileImage;
    this.textView5 = textView5;
  }

  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers using the common form need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false returns the layout's own root inside the binding.
    return ViewDataBinding.<FragmentJuvenileOpenBinding>inflateInternal(inflater, R.layout.fragment_juvenile_open, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root argument must be non-null for the view to be attached.
    return ViewDataBinding.<FragmentJuvenileOpenBinding>inflateInternal(inflater, R.layout.fragment_juvenile_open, root, attachToRoot, component);
  }

  public static FragmentJuvenileOpenBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJuvenileOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast holds only for
    // fragment_juvenile_open views.
    return (FragmentJuvenileOpenBinding)bind(component, view, R.layout.fragment_juvenile_open);
  }
}
