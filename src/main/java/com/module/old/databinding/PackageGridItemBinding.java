/*
 * Binds the package_grid_item layout, a LinearLayout root with one ImageView and four TextViews,
 * into final fields. inflate creates the tree, and bind looks up detail, dollImg, dollName,
 * noAlone and time in that order. bind returns a binding only when all five exist. Each call to
 * bind builds a separate instance that holds the views of the one tree it was given.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class PackageGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final TextView dollNameText;

  @NonNull
  public final TextView noAloneText;

  @NonNull
  public final TextView timeText;

  private PackageGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull ImageView dollImg, @NonNull TextView dollName, @NonNull TextView noAlone,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.detailText = detail;
    this.dollImage = dollImg;
    this.dollNameText = dollName;
    this.noAloneText = noAlone;
    this.timeText = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the view is attached by hand, so the view passed to
    // bind is the item root even when a parent is supplied.
    View root = inflater.inflate(R.layout.package_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, a tree that has detail and dollImg but no dollName breaks at the third check
    // with id set to R.id.dollName, and noAlone and time are never looked up.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAlone = rootView.findViewById(id);
      if (noAlone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new PackageGridItemBinding((LinearLayout) rootView, detail, dollImg, dollName, noAlone,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it identifies exactly one
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
