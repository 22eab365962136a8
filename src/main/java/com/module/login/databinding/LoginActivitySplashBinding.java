/*
 * View references of layout login_activity_splash for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.login.R;

/**
 * Holds no view fields, so subclasses only pass the component, root and field count on.
 */
public abstract class LoginActivitySplashBinding extends ViewDataBinding {
  /**
   * Protected, so callers get instances through the static inflate and bind factories.
   */
  protected LoginActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySplashBinding>inflateInternal(inflater, R.layout.login_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the root-taking form with null and false: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySplashBinding>inflateInternal(inflater, R.layout.login_activity_splash, null, false, component);
  }

  public static LoginActivitySplashBinding bind(@NonNull View view) {
    // Wraps a view already inflated from login_activity_splash, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (LoginActivitySplashBinding)bind(component, view, R.layout.login_activity_splash);
  }
}
