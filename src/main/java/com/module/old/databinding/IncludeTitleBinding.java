/*
 * Binds the include_title layout, a LinearLayout root with two ImageButtons, a plain View and
 * three TextViews, to typed fields. inflate creates the tree and passes its root to bind. bind
 * looks up the six children in a fixed order and either constructs the binding or throws a
 * NullPointerException that names the first missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ImageButton rightImageButton;

  /**
   * Taken from the statusView id and typed as plain View, so any widget type there passes the
   * lookup.
   */
  @NonNull
  public final View statusView;

  /**
   * Despite its name this is a TextView, taken from title_img. The layout's view there must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView titleImage;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleText;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton leftImg,
      @NonNull ImageButton rightImg, @NonNull View statusView, @NonNull TextView titleImg,
      @NonNull TextView titleRightTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftImageButton = leftImg;
    this.rightImageButton = rightImg;
    this.statusView = statusView;
    this.titleImage = titleImg;
    this.titleRightText = titleRightTv;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // left_img is checked first. If it and title_tv are both absent, only left_img is named,
      // because the block is left at the first miss.
      id = R.id.left_img;
      ImageButton leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageButton rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_img;
      TextView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast happens only here, after all six lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-id error.
      return new IncludeTitleBinding((LinearLayout) rootView, leftImg, rightImg, statusView,
          titleImg, titleRightTv, titleTv);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
