/*
 * Binds the picture_new_title_bar layout, whose RelativeLayout root holds image views, title text
 * views, an album RelativeLayout and a click-mask view. inflate builds the tree and passes it to
 * bind. bind locates each child by id in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find. titleBar is the root itself, not a separate
 * child, so titleBar and getRoot() refer to the same object.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureNewTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View viewClickMask;

  private PictureNewTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView pictureLeftBack, @NonNull TextView pictureRight,
      @NonNull TextView pictureTitle, @NonNull RelativeLayout rlAlbum,
      @NonNull RelativeLayout titleBar, @NonNull View viewClickMask) {
    this.root = rootView;
    this.ivArrow = ivArrow;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureRight = pictureRight;
    this.pictureTitle = pictureTitle;
    this.rlAlbum = rlAlbum;
    this.titleBar = titleBar;
    this.viewClickMask = viewClickMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at this point. The view joins parent only through the
    // explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.picture_new_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewTitleBarBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Every lookup first records its id, so breaking out of this block leaves id set to the
    // missing child. For instance, if picture_title is absent, the lookups of ivArrow,
    // pictureLeftBack and picture_right have succeeded, and the exception names picture_title.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageView pictureLeftBack = (ImageView) rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_right;
      TextView pictureRight = (TextView) rootView.findViewById(id);
      if (pictureRight == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = (TextView) rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      // rlAlbum is a child found by id, unlike titleBar below, which is the root itself. It must
      // be a RelativeLayout or the cast throws.
      RelativeLayout rlAlbum = (RelativeLayout) rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is already known. This cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.viewClickMask;
      // Accepted as a plain View, so the element with this id may be of any view type.
      View viewClickMask = rootView.findViewById(id);
      if (viewClickMask == null) {
        break missingId;
      }

      return new PictureNewTitleBarBinding((RelativeLayout) rootView, ivArrow, pictureLeftBack,
          pictureRight, pictureTitle, rlAlbum, titleBar, viewClickMask);
    }
    // getResourceName gives the readable name of the stored id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
