/*
 * Binds the picture_new_bottom_bar layout, whose RelativeLayout root holds a check view, a
 * CheckBox and several TextViews. inflate builds the tree and hands it to bind. bind finds each
 * child by id in a fixed order and throws with the first missing id. selectBarLayout is not looked
 * up: it is the root itself, so the binding holds the same RelativeLayout in both root and
 * selectBarLayout. Fields are final and set once by the private constructor.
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

public final class PictureNewBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvMediaNum;

  @NonNull
  public final TextView tvSelected;

  private PictureNewBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck,
      @NonNull CheckBox cbOriginal, @NonNull TextView check, @NonNull TextView pictureIdPreview,
      @NonNull TextView pictureTvOk, @NonNull RelativeLayout selectBarLayout,
      @NonNull TextView tvMediaNum, @NonNull TextView tvSelected) {
    this.root = rootView;
    this.btnCheck = btnCheck;
    this.cbOriginal = cbOriginal;
    this.check = check;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureTvOk = pictureTvOk;
    this.selectBarLayout = selectBarLayout;
    this.tvMediaNum = tvMediaNum;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Adding the view is left to the branch
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_new_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewBottomBarBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the child that
    // was not found. If cb_original is missing, for example, the message names cb_original, not
    // btnCheck.
    missingId: {
      id = R.id.btnCheck;
      // Kept as a plain View, so any view type with this id satisfies the lookup.
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cb_original;
      // A view with this id that is not a CheckBox throws ClassCastException rather than taking
      // the missing-id path.
      CheckBox cbOriginal = (CheckBox) rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = (TextView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = (TextView) rootView.findViewById(id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = (TextView) rootView.findViewById(id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // Taken straight from rootView rather than by id, so it can never trigger a break. It is the
      // same object that getRoot() returns.
      RelativeLayout selectBarLayout = (RelativeLayout) rootView;

      id = R.id.tv_media_num;
      TextView tvMediaNum = (TextView) rootView.findViewById(id);
      if (tvMediaNum == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = (TextView) rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root is cast again here. A top element that is not a RelativeLayout would already have
      // failed at the selectBarLayout cast.
      return new PictureNewBottomBarBinding((RelativeLayout) rootView, btnCheck, cbOriginal, check,
          pictureIdPreview, pictureTvOk, selectBarLayout, tvMediaNum, tvSelected);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
