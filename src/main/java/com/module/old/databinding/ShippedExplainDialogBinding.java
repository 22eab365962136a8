/*
 * Wraps the shipped_explain_dialog layout, exposing its LinearLayout root and its single TextView,
 * explain. inflate creates the view tree and calls bind, which either returns the binding or
 * throws NullPointerException naming the missing ID.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedExplainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explain;

  private ShippedExplainDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView explain) {
    this.rootView = rootView;
    this.explain = explain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is handled separately below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.shipped_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedExplainDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With only one lookup, a break here always means R.id.explain was not found.
    missingId: {
      id = R.id.explain;
      TextView explain = (TextView) rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      return new ShippedExplainDialogBinding((LinearLayout) rootView, explain);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
