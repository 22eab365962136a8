/*
 * Holds the views of one his_doll_item layout: the RelativeLayout root plus four children found by
 * id. The inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on an existing view of that layout. Unlike the other children, contentRl is the root
 * itself, so it needs no lookup and can never be reported missing.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class HisDollItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, taken from the root in bind rather than from a
   * findViewById call.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView time;

  /**
   * Reached only through bind, which has already checked that each looked-up child exists.
   */
  private HisDollItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentRl,
      @NonNull ImageView defaultImg, @NonNull TextView dollName, @NonNull ImageView img,
      @NonNull RelativeLayout imgRl, @NonNull TextView time) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.defaultImg = defaultImg;
    this.dollName = dollName;
    this.img = img;
    this.imgRl = imgRl;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root, which bind casts; the
    // parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.his_doll_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisDollItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // If the view passed in is not a RelativeLayout, this cast throws ClassCastException, not
      // the missing-view exception.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgRl;
      RelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new HisDollItemBinding((RelativeLayout) rootView, contentRl, defaultImg, dollName, img,
          imgRl, time);
    }
    // Only reached through a break; id then holds the first of defaultImg, dollName, img, imgRl or
    // time that was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
