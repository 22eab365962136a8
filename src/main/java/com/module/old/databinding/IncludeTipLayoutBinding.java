/*
 * Binds the include_tip_layout layout, a LinearLayout root with two children, to typed fields.
 * inflate creates the tree and hands its root to bind, which fails only when empty_view1 or
 * empty_view2 is absent. Both children are typed as plain View, so any widget carrying those ids
 * passes.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View firstEmptyView;

  @NonNull
  public final View secondEmptyView;

  private IncludeTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull View emptyView1,
      @NonNull View emptyView2) {
    this.rootView = rootView;
    this.firstEmptyView = emptyView1;
    this.secondEmptyView = emptyView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.include_tip_layout, parent, false);
    // Callers must pass a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTipLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.empty_view1;
      View emptyView1 = rootView.findViewById(id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.empty_view2;
      View emptyView2 = rootView.findViewById(id);
      if (emptyView2 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new IncludeTipLayoutBinding((LinearLayout) rootView, emptyView1, emptyView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
