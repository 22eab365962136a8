/*
 * Binding of activity_general_webview: title bar (back, title) over a WebView with a progress bar.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

/**
 * Abstract holder for the layout's four views. The concrete subclass, built by inflateInternal or
 * bind, supplies them, and WebViewActivity reads these fields after setContentView.
 */
public abstract class ActivityGeneralWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonWebBack;

  @NonNull
  public final ProgressBar commonWebProgress;

  @NonNull
  public final TextView commonWebTitle;

  @NonNull
  public final WebView commonWebview;

  /**
   * _localFieldCount is the number of observed fields, and the implementation passes 0 because the
   * layout has no variables. The four views are assigned once here and cannot change later.
   */
  public ActivityGeneralWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonWebBack, ProgressBar commonWebProgress, TextView commonWebTitle,
      WebView commonWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWebBack = commonWebBack;
    this.commonWebProgress = commonWebProgress;
    this.commonWebTitle = commonWebTitle;
    this.commonWebview = commonWebview;
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_general_webview, so that the binding found or created
   * for it is of this type and the cast holds.
   */
  public static ActivityGeneralWebviewBinding bind(@NonNull View view) {
    return (ActivityGeneralWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_general_webview);
  }
}
