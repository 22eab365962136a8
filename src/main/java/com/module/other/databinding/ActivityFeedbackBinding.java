/*
 * View references of layout activity_feedback for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Four views from activity_feedback, each set once by the constructor from a slot the Impl fills
   * by id. This field list and the Impl's id table must change together.
   */
  @NonNull
  public final android.widget.EditText contectEt;

  @NonNull
  public final android.widget.ImageView feedbackBack;

  @NonNull
  public final android.widget.EditText nickEt;

  @NonNull
  public final android.widget.TextView submitBtn;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order the Impl uses.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText contectEt, android.widget.ImageView feedbackBack, android.widget.EditText nickEt, android.widget.TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contectEt = contectEt;
    this.feedbackBack = feedbackBack;
    this.nickEt = nickEt;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only gives layout params, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless: the root gets no layout params from a container and no attachment.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_feedback; the binding is cast to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
