/*
 * Binds one item layout, R.layout.picture_wechat_preview_gallery. inflate builds the tree, and
 * bind finds the image, the play icon and the border view under the root. All three are required.
 * The first one absent stops binding and is reported by its resource name.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWechatPreviewGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View viewBorder;

  private PictureWechatPreviewGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlay, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWechatPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, is what reaches bind. With
    // attachToParent true the root is then added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_wechat_preview_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWechatPreviewGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      // Fetched as a plain View, so any view type with this id is accepted. The two views above
      // must be ImageViews or their casts fail.
      View viewBorder = rootView.findViewById(id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PictureWechatPreviewGalleryBinding((RelativeLayout) rootView, ivImage, ivPlay,
          viewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is left at the failed lookup. For example, if the image and play icon exist but the
    // border does not, the message names R.id.viewBorder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
