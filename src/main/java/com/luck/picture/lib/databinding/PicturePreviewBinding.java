/*
 * Binds the picture_preview layout, whose RelativeLayout root contains a PreviewViewPager. inflate
 * creates the tree and forwards it to bind. bind requires the preview_pager child and throws with
 * its resource name when it is absent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class PicturePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final PreviewViewPager previewPager;

  private PicturePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewViewPager previewPager) {
    this.root = rootView;
    this.previewPager = previewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The branch below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePreviewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // With a single lookup, any break out of this block reports R.id.preview_pager.
    missingId: {
      id = R.id.preview_pager;
      // A view with this id of another type fails with ClassCastException, not with the missing-id
      // exception.
      PreviewViewPager previewPager = (PreviewViewPager) rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout.
      return new PicturePreviewBinding((RelativeLayout) rootView, previewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
