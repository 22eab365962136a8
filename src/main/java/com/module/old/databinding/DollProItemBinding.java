/*
 * Binds the doll_pro_item layout, whose LinearLayout root holds one required TextView, proTv.
 * inflate builds the tree and bind resolves the view.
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

public final class DollProItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proTv;

  private DollProItemBinding(@NonNull LinearLayout rootView, @NonNull TextView proTv) {
    this.rootView = rootView;
    this.proTv = proTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_pro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollProItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The check and the throw sit inline,
    // and the id is kept for the error message.
    int id = R.id.proTv;
    TextView proTv = (TextView) rootView.findViewById(id);
    if (proTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than LinearLayout throws ClassCastException here, even though proTv was found.
    return new DollProItemBinding((LinearLayout) rootView, proTv);
  }
}
