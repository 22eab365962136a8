/*
 * View binding for game_toggle_float_view that checks for the close and open ImageViews under a
 * FrameLayout root. Every inflate overload ends in bind, so a layout missing either child always
 * fails with the same exception.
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
public final class GameToggleFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private GameToggleFloatViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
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
  public static GameToggleFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the returned root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameToggleFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent's layout params apply to the root.
    View root = inflater.inflate(R.layout.game_toggle_float_view, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameToggleFloatViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      // close_view is checked first; if both views are missing, only close_view is reported.
      if (closeView == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new GameToggleFloatViewBinding((FrameLayout) rootView, closeView, openView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
