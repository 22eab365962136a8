/*
 * Binds the picture_dialog_camera_selected layout. Its RelativeLayout root holds views with IDs
 * picture_tv_photo, picture_tv_video, picture_tv_cancel, top_line, bottom_line and video_line.
 * inflate builds the tree, bind finds all six by ID, and the constructor stores them as final
 * fields. A missing one ends bind with a NullPointerException naming it.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureDialogCameraSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomLine is typed TextView, so the element with ID bottom_line must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView videoLine;

  private PictureDialogCameraSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull TextView cancelText, @NonNull TextView photoText,
      @NonNull TextView videoText, @NonNull View topLine, @NonNull TextView videoLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancelText = cancelText;
    this.photoText = photoText;
    this.videoText = videoText;
    this.topLine = topLine;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it. The root is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_dialog_camera_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow declaration order, so if picture_tv_cancel and video_line are both missing,
    // the exception names picture_tv_cancel.
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.picture_tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.picture_tv_photo;
      TextView photoText = rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.picture_tv_video;
      TextView videoText = rootView.findViewById(id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.top_line;
      // findViewById is inferred as View here, so an element of any type with ID top_line passes.
      // The other five lookups need TextView.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = rootView.findViewById(id);
      if (videoLine == null) {
        break missingId;
      }

      // The six references are stored together with the root, which is cast to RelativeLayout to
      // match getRoot's return type.
      return new PictureDialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine,
          cancelText, photoText, videoText, topLine, videoLine);
    }
    // getResourceName gives the package-qualified entry name, and the message is that name after
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
