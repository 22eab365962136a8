/*
 * Binds the toggle_float_view layout, a FrameLayout root holding two ImageViews with ids
 * close_view and open_view, into typed fields. Both inflate overloads inflate the layout and hand
 * it to bind, which looks up the two ids in order and returns a binding only when both exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ToggleFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView openImage;

  private ToggleFloatViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView openImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.openImage = openImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit addView so the
    // returned root is always this layout's top view.
    View root = inflater.inflate(R.layout.toggle_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleFloatViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // close_view is checked before open_view, so if both are missing the message names close_view.
    missingId: {
      id = R.id.close_view;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openImage = rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException when the root has another type, so no
      // binding is produced.
      return new ToggleFloatViewBinding((FrameLayout) rootView, closeImage, openImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
