/*
 * View binding for game_toggle_music_view. bind looks up close_view and then open_view under a
 * FrameLayout root and keeps all three references in final fields. inflate creates the layout,
 * optionally attaches it, and relies on bind for validation.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

@SuppressWarnings("unchecked")
public final class GameToggleMusicViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private GameToggleMusicViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView openView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.openView = openView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches only on request.
    View root = inflater.inflate(R.layout.game_toggle_music_view, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameToggleMusicViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null jumps to the code after this block, carrying the failed ID in id.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // Reached only when close_view was found.
      id = R.id.open_view;
      ImageView openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new GameToggleMusicViewBinding((FrameLayout) rootView, closeView, openView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view that was not found, using its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
