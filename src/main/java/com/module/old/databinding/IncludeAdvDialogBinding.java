/*
 * Holds the three child views of an include_adv_dialog layout under its LinearLayout root: two
 * ImageViews and a FrameLayout. The inflate overloads create the layout and pass it to bind. bind
 * looks up adv_img, close_img and content_fl in that order and constructs the binding only if all
 * three exist; otherwise it throws, naming the first missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeAdvDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FrameLayout contentFl;

  private IncludeAdvDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView advImg,
      @NonNull ImageView closeImg, @NonNull FrameLayout contentFl) {
    this.rootView = rootView;
    this.advImg = advImg;
    this.closeImg = closeImg;
    this.contentFl = contentFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts, and
    // not the parent.
    View root = inflater.inflate(R.layout.include_adv_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adv_img;
      ImageView advImg = rootView.findViewById(id);
      if (advImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the RelativeLayout roots of the item layouts;
      // any other type throws ClassCastException.
      return new IncludeAdvDialogBinding((LinearLayout) rootView, advImg, closeImg, contentFl);
    }
    // If adv_img is found but close_img is not, id holds R.id.close_img and the message ends with
    // id/close_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
