/*
 * Inflates recommend_item or binds an existing root, giving typed access to a RelativeLayout root
 * with three TextViews, an ImageView and a nested RelativeLayout. The inflate overloads delegate
 * to bind, which checks the five children in a fixed order and throws at the first one absent. A
 * returned binding never holds a null view.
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

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView busTv;

  @NonNull
  public final TextView dollFlagTv;

  @NonNull
  public final TextView dollNameTv;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout imgRl;

  private RecommendItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView busTv,
      @NonNull TextView dollFlagTv, @NonNull TextView dollNameTv, @NonNull ImageView imgView,
      @NonNull RelativeLayout imgRl) {
    this.rootLayout = rootView;
    this.busTv = busTv;
    this.dollFlagTv = dollFlagTv;
    this.dollNameTv = dollNameTv;
    this.imgView = imgView;
    this.imgRl = imgRl;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run busTv, dollFlag, dollName, img, imgRl. For example, if img is absent, id is
    // still R.id.img when the block is left, and the message carries that resource's name.
    missingId: {
      id = R.id.busTv;
      TextView busTv = rootView.findViewById(id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlagTv = rootView.findViewById(id);
      if (dollFlagTv == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameTv = rootView.findViewById(id);
      if (dollNameTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgRl;
      RelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a RelativeLayout fails
      // here with a ClassCastException.
      return new RecommendItemBinding((RelativeLayout) rootView, busTv, dollFlagTv, dollNameTv,
          imgView, imgRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
