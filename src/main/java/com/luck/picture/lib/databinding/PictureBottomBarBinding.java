/*
 * Binds the picture_bottom_bar layout, a RelativeLayout holding a CheckBox and three TextViews.
 * bind resolves those four children by ID. The select bar is not looked up, because it is the root
 * view. inflate supplies the root, optionally attached to a parent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox originalCheckBox;

  @NonNull
  public final TextView idPreview;

  @NonNull
  public final TextView okText;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView mediaNum;

  private PictureBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox originalCheckBox, @NonNull TextView idPreview, @NonNull TextView okText,
      @NonNull RelativeLayout selectBarLayout, @NonNull TextView mediaNum) {
    this.rootView = rootView;
    this.originalCheckBox = originalCheckBox;
    this.idPreview = idPreview;
    this.okText = okText;
    this.selectBarLayout = selectBarLayout;
    this.mediaNum = mediaNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView call below, so
    // bind always receives the bar's own root.
    View root = inflater.inflate(R.layout.picture_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureBottomBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cb_original;
      CheckBox originalCheckBox = rootView.findViewById(id);
      if (originalCheckBox == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView idPreview = rootView.findViewById(id);
      if (idPreview == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // This step has no lookup and no break: selectBarLayout is the root cast to RelativeLayout,
      // the same object getRoot returns. It cannot fail as a missing view, but a root of another
      // type throws ClassCastException.
      RelativeLayout selectBarLayout = (RelativeLayout) rootView;

      // Looked up after the root cast, so a missing tv_media_num is reported only when the earlier
      // three views were found.
      id = R.id.tv_media_num;
      TextView mediaNum = rootView.findViewById(id);
      if (mediaNum == null) {
        break missingId;
      }

      return new PictureBottomBarBinding((RelativeLayout) rootView, originalCheckBox, idPreview,
          okText, selectBarLayout, mediaNum);
    }
    // Reached only through a break, with id naming the failed lookup. For example, id is
    // R.id.cb_original when the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
