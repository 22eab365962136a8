/*
 * View binding for game_toggle_view. Inflating this layout yields a FrameLayout root with close
 * and open ImageViews, which bind resolves in that order. If either view is missing, bind throws
 * and no binding object is returned.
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
public final class GameToggleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private GameToggleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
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
  public static GameToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used only for layout params.
    View root = inflater.inflate(R.layout.game_toggle_view, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives both lookups a single exit to the error path below.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openView = rootView.findViewById(id);
      if (openView == null) {
        // The block is exited with id set to open_view, which only happens after close_view was
        // found.
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException.
      return new GameToggleViewBinding((FrameLayout) rootView, closeView, openView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the numeric ID to a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
