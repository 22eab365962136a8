/*
 * Gives direct typed access to the twelve child views of a home_content_item_layout tree, resolved
 * once rather than on every use. A caller either inflates the layout through one of the inflate
 * overloads, which then calls bind, or binds a root view it inflated itself. bind looks up bgImg
 * through smallImg in turn and builds the instance around the root cast to RelativeLayout only if
 * all twelve are present. The first absent view aborts binding with a NullPointerException naming
 * that view's resource.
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

public final class HomeContentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All twelve child fields are final and assigned once in the constructor, so a binding keeps
   * pointing at the views it was built with.
   */
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView buhuo;

  @NonNull
  public final TextView busTv;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final ImageView preferential;

  @NonNull
  public final ImageView smallImg;

  /**
   * Argument order must match the order of the fields: parameters of the same type are
   * interchangeable at compile time, so swapping two TextViews such as money and originPriceTv
   * would compile but bind the wrong views.
   */
  private HomeContentItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView buhuo, @NonNull TextView busTv, @NonNull ImageView defaultImg,
      @NonNull TextView dollFlag, @NonNull TextView dollName, @NonNull ImageView img,
      @NonNull RelativeLayout imgRl, @NonNull TextView money, @NonNull TextView originPriceTv,
      @NonNull ImageView preferential, @NonNull ImageView smallImg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.buhuo = buhuo;
    this.busTv = busTv;
    this.defaultImg = defaultImg;
    this.dollFlag = dollFlag;
    this.dollName = dollName;
    this.img = img;
    this.imgRl = imgRl;
    this.money = money;
    this.originPriceTv = originPriceTv;
    this.preferential = preferential;
    this.smallImg = smallImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.home_content_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Twelve lookups run in the order the fields are declared, and the break on the first null
    // leaves id holding that view's id, so the exception reports the earliest missing view even
    // when several are absent.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.buhuo;
      TextView buhuo = rootView.findViewById(id);
      if (buhuo == null) {
        break missingId;
      }

      id = R.id.busTv;
      TextView busTv = rootView.findViewById(id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlag = rootView.findViewById(id);
      if (dollFlag == null) {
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

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.originPriceTv;
      TextView originPriceTv = rootView.findViewById(id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.preferential;
      ImageView preferential = rootView.findViewById(id);
      if (preferential == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; any other type throws ClassCastException
      // before an instance exists.
      return new HomeContentItemLayoutBinding((RelativeLayout) rootView, bgImg, buhuo, busTv,
          defaultImg, dollFlag, dollName, img, imgRl, money, originPriceTv, preferential, smallImg);
    }
    // For example, with bgImg through money present but originPriceTv absent, id is
    // R.id.originPriceTv and the message ends in id/originPriceTv; preferential and smallImg are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
