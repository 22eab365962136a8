/*
 * Binds picture_camera_view, whose views are inflated directly into a caller-supplied container
 * rather than under a root of their own. inflate therefore requires a parent, lets the inflater
 * attach the views to it, and binds against that parent, so getRoot returns the container passed
 * in. bind collects the CameraView, CaptureLayout, two ImageViews, the PhotoView and the
 * TextureView. A missing one aborts with the same resource-name exception as the other bindings.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.CameraView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.photoview.PhotoView;

public final class PictureCameraViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * fixed layout element.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextureView videoPlayPreview;

  private PictureCameraViewBinding(@NonNull View rootView, @NonNull CameraView cameraView,
      @NonNull CaptureLayout captureLayout, @NonNull ImageView flashImage,
      @NonNull PhotoView previewImage, @NonNull ImageView switchImage,
      @NonNull TextureView videoPlayPreview) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.captureLayout = captureLayout;
    this.flashImage = flashImage;
    this.previewImage = previewImage;
    this.switchImage = switchImage;
    this.videoPlayPreview = videoPlayPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no parentless overload and no attach flag; the views
   * always end up inside parent.
   */
  @NonNull
  public static PictureCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind below searches parent, so a null parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its return value is not needed
    // and the lookups run on parent.
    inflater.inflate(R.layout.picture_camera_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureCameraViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      CaptureLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView flashImage = rootView.findViewById(id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.image_preview;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView switchImage = rootView.findViewById(id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.video_play_preview;
      TextureView videoPlayPreview = rootView.findViewById(id);
      if (videoPlayPreview == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View subtype is accepted as root. Unlike the other
      // bindings, no cast can fail here.
      return new PictureCameraViewBinding(rootView, cameraView, captureLayout, flashImage,
          previewImage, switchImage, videoPlayPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
