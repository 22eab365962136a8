/*
 * Typed binding base for the dialog_pk_pw layout: it holds final references to nine views of that
 * layout and offers static bind and inflate entry points. Every overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_pk_pw. When the caller gives no
 * component, DataBindingUtil's default one is filled in, and the result is cast to this type. The
 * concrete subclass looks the views up and passes them to the constructor.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class DialogPkPwBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLoading;

  @NonNull
  public final EditText dialogPkPw;

  @NonNull
  public final TextView dialogPkPwBtn;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final View gameView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Views arrive already resolved from the inflated layout and are stored unchanged. The subclass
   * decides which view goes into which parameter, so swapping two same-typed arguments would still
   * compile but wire the wrong view.
   */
  public DialogPkPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLoading, EditText dialogPkPw, TextView dialogPkPwBtn, TextView dialogText,
      View gameView3, ProgressBar progress, Space space3, TextView textView13,
      TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoading = dialogLoading;
    this.dialogPkPw = dialogPkPw;
    this.dialogPkPwBtn = dialogPkPwBtn;
    this.dialogText = dialogText;
    this.gameView3 = gameView3;
    this.progress = progress;
    this.space3 = space3;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  public static DialogPkPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding registered for R.layout.dialog_pk_pw is this class or a
    // subclass of it.
    return (DialogPkPwBinding)bind(component, view, R.layout.dialog_pk_pw);
  }

  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated top view, and attachToRoot decides whether
    // that view is also added to root.
    return (DialogPkPwBinding)inflateInternal(inflater, R.layout.dialog_pk_pw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout params from the XML are not resolved against
    // any parent.
    return (DialogPkPwBinding)inflateInternal(inflater, R.layout.dialog_pk_pw, null, false, component);
  }
}
