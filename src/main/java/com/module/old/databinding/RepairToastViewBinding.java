/*
 * Wraps the repair_toast_view layout, whose only exposed view is its RelativeLayout root. There
 * are no child lookups, so bind just checks for null and casts.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RepairToastViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  private RepairToastViewBinding(@NonNull RelativeLayout rootView) {
    this.rootLayout = rootView;
  }

  @NonNull
  public static RepairToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand rather than by
    // the inflater.
    View root = inflater.inflate(R.layout.repair_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairToastViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and only
    // fail later, in whatever uses getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RepairToastViewBinding((RelativeLayout) rootView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
