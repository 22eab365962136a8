/*
 * View binding for game_toggle_chat_view, whose FrameLayout root holds a close and an open image
 * view. inflate always routes through bind, which resolves both children by ID and throws if
 * either is absent.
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
public final class GameToggleChatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private GameToggleChatViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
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
  public static GameToggleChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameToggleChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent still supplies layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.game_toggle_chat_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameToggleChatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the missing ID, so
    // both views share one error path.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new GameToggleChatViewBinding((FrameLayout) rootView, closeView, openView);
    }
    // Converts the failed ID to its full resource name for the message, for example close_view's
    // name if the first lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
