/*
 * View references of layout activity_about_app for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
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

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the slot the Impl mapped for its
   * id, so this field list and the id table in ActivityAboutAppBindingImpl must change together.
   */
  @NonNull
  public final android.widget.ImageView aboutBack;

  @NonNull
  public final android.widget.TextView btnCopy;

  @NonNull
  public final android.widget.TextView describeUs;

  @NonNull
  public final android.widget.TextView myId;

  @NonNull
  public final android.widget.ImageView qrcodeImg;

  @NonNull
  public final android.widget.TextView version;

  @NonNull
  public final android.widget.TextView wxCode;

  /**
   * Views arrive in the fields' alphabetical order, not in slot order; localFieldCount counts
   * observed fields, and the Impl passes 0.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView aboutBack, android.widget.TextView btnCopy, android.widget.TextView describeUs, android.widget.TextView myId, android.widget.ImageView qrcodeImg, android.widget.TextView version, android.widget.TextView wxCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBack = aboutBack;
    this.btnCopy = btnCopy;
    this.describeUs = describeUs;
    this.myId = myId;
    this.qrcodeImg = qrcodeImg;
    this.version = version;
    this.wxCode = wxCode;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_about_app; the result is cast to this type.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
