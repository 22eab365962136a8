/*
 * Binds the toggle_music_view layout, whose FrameLayout root contains two ImageViews under the ids
 * close_view and open_view, to typed fields. inflate creates the tree and passes it to bind, which
 * returns a binding only after both lookups succeed and otherwise throws with the resource name of
 * the first missing id.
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

public final class ToggleMusicViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView openImage;

  private ToggleMusicViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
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
  public static ToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the inflater never attaches, and addView below
    // does so when attachToParent is true.
    View root = inflater.inflate(R.layout.toggle_music_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleMusicViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The ids close_view and open_view also appear in the other toggle layouts; lookups are
    // limited to this rootView's subtree, so only this layout's images are found.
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

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ToggleMusicViewBinding((FrameLayout) rootView, closeImage, openImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
