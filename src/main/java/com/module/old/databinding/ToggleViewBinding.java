/*
 * Binds the toggle_view layout, a FrameLayout root with two ImageViews named close_view and
 * open_view, into typed fields. The inflate overloads inflate the layout and call bind, which
 * resolves both ids in order and either returns a binding or throws a NullPointerException
 * carrying the first missing id's resource name.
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

public final class ToggleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView openImage;

  private ToggleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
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

  /**
   * With no parent, the root has no parent layout params until it is added to one.
   */
  @NonNull
  public static ToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent;
    // the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // close_view is looked up first, so when both images are absent the exception names close_view
    // and open_view is never searched.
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

      return new ToggleViewBinding((FrameLayout) rootView, closeImage, openImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
