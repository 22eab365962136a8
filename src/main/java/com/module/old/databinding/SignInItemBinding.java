/*
 * Binds the sign_in_item layout, a LinearLayout root holding an ImageView, gift_img, and a
 * TextView, gift_tv. bind checks only those two IDs. itemLl gets no lookup of its own and is
 * filled with the root, so getRoot() and itemLl return the same object.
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

public final class SignInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftTv;

  /**
   * Holds the same object as rootView, so changing its visibility, padding or listeners affects
   * the whole item.
   */
  @NonNull
  public final LinearLayout itemLl;

  private SignInItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
      @NonNull TextView giftTv, @NonNull LinearLayout itemLl) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftTv = giftTv;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind always receives the layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.sign_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only two IDs are checked, so the error path can name only gift_img or gift_tv.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = (ImageView) rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = (TextView) rootView.findViewById(id);
      if (giftTv == null) {
        break missingId;
      }

      // The root layout itself is the item container.
      LinearLayout itemLl = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as itemLl, after the cast just above
      // has already confirmed it is a LinearLayout.
      return new SignInItemBinding((LinearLayout) rootView, giftImg, giftTv, itemLl);
    }
    // Resolves the numeric ID to its resource name only when one of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
