/*
 * View references of layout activity_juvenile_password for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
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
 * Callers never build this type themselves: the constructor is protected, and instances come from
 * the static inflate and bind methods below, which all resolve to
 * R.layout.activity_juvenile_password.
 */
public abstract class ActivityJuvenilePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView juvenileBack;

  @NonNull
  public final android.widget.TextView juvenileKefu;

  @NonNull
  public final android.widget.TextView juvenilePwBtn;

  /**
   * juvenilePwInput1 to juvenilePwInput4 are typed only as View, so without a cast callers can use
   * just View methods such as visibility, background or tag on them; juvenilePwInputClick is the
   * only EditText field here.
   */
  @NonNull
  public final android.view.View juvenilePwInput1;

  @NonNull
  public final android.view.View juvenilePwInput2;

  @NonNull
  public final android.view.View juvenilePwInput3;

  @NonNull
  public final android.view.View juvenilePwInput4;

  @NonNull
  public final android.widget.EditText juvenilePwInputClick;

  @NonNull
  public final android.widget.TextView juvenilePwTitle;

  @NonNull
  public final android.widget.TextView textView6;

  /**
   * Each view reference is final and assigned once here, so a binding keeps the same views for its
   * whole life; _localFieldCount is the number of observable fields ViewDataBinding must track,
   * and the Impl passes 0.
   */
  protected ActivityJuvenilePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView juvenileBack, android.widget.TextView juvenileKefu, android.widget.TextView juvenilePwBtn, android.view.View juvenilePwInput1, android.view.View juvenilePwInput2, android.view.View juvenilePwInput3, android.view.View juvenilePwInput4, android.widget.EditText juvenilePwInputClick, android.widget.TextView juvenilePwTitle, android.widget.TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileBack = juvenileBack;
    this.juvenileKefu = juvenileKefu;
    this.juvenilePwBtn = juvenilePwBtn;
    this.juvenilePwInput1 = juvenilePwInput1;
    this.juvenilePwInput2 = juvenilePwInput2;
    this.juvenilePwInput3 = juvenilePwInput3;
    this.juvenilePwInput4 = juvenilePwInput4;
    this.juvenilePwInputClick = juvenilePwInputClick;
    this.juvenilePwTitle = juvenilePwTitle;
    this.textView6 = textView6;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was registered
   * through DataBindingUtil.setDefaultComponent; with attachToRoot true the inflated layout is
   * also added to root.
   */
  @NonNull
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the layout and returns it typed as this binding; the
   * component is passed straight through and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJuvenilePasswordBinding>inflateInternal(inflater, R.layout.activity_juvenile_password, root, attachToRoot, component);
  }

  /**
   * Parentless form; it goes to the overload below with the default component.
   */
  @NonNull
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the root's layout_ attributes get no
   * LayoutParams here; whoever later adds the returned root to a container supplies them.
   */
  @NonNull
  @Deprecated
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJuvenilePasswordBinding>inflateInternal(inflater, R.layout.activity_juvenile_password, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of
   * activity_juvenile_password, since that layout id is what gets passed along with it.
   */
  public static ActivityJuvenilePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked at compile time; the object that comes back for this layout id has to be
   * this binding type, or a ClassCastException is thrown.
   */
  @Deprecated
  public static ActivityJuvenilePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJuvenilePasswordBinding)bind(component, view, R.layout.activity_juvenile_password);
  }
}
