/*
 * Maps the shipped_order_doll_item layout onto six typed fields over a LinearLayout root. Callers
 * either use inflate, which creates the tree and then binds it, or call bind on a view they
 * already hold. bind checks the IDs in field order, from dollImg to statusLL, and throws on the
 * first absent one, so a successful return means every field is set.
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

public final class ShippedOrderDollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView noAlone;

  @NonNull
  public final TextView shippedStatus;

  /**
   * Holds a container rather than a leaf view; bind requires the view under R.id.statusLL to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout statusLL;

  private ShippedOrderDollItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull TextView dollName, @NonNull ImageView nextImg, @NonNull TextView noAlone,
      @NonNull TextView shippedStatus, @NonNull LinearLayout statusLL) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.nextImg = nextImg;
    this.noAlone = noAlone;
    this.shippedStatus = shippedStatus;
    this.statusLL = statusLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipped_order_doll_item, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderDollItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id set
    // to the lookup that returned null.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = (TextView) rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImg = (ImageView) rootView.findViewById(id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAlone = (TextView) rootView.findViewById(id);
      if (noAlone == null) {
        break missingId;
      }

      id = R.id.shippedStatus;
      TextView shippedStatus = (TextView) rootView.findViewById(id);
      if (shippedStatus == null) {
        break missingId;
      }

      // This is the last check. If statusLL is the only view missing, the error names
      // R.id.statusLL even though the five earlier views were found.
      id = R.id.statusLL;
      LinearLayout statusLL = (LinearLayout) rootView.findViewById(id);
      if (statusLL == null) {
        break missingId;
      }

      return new ShippedOrderDollItemBinding((LinearLayout) rootView, dollImg, dollName, nextImg,
          noAlone, shippedStatus, statusLL);
    }
    // The message carries the resource name, so a missing view can be matched against the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
