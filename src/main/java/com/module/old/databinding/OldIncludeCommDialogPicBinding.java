/*
 * Wraps the old_include_comm_dialog_pic layout, which uses the same two button IDs and
 * content_text ID as the layout bound by OldIncludeCommDialogBinding, plus dec_text and logo_img.
 * inflate produces the root, bind resolves the five children in order and builds the binding, and
 * getRoot returns that root. Any missing child makes bind throw, so callers get either every view
 * or none.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OldIncludeCommDialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton1;

  @NonNull
  public final Button dialogButton2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView decText;

  @NonNull
  public final ImageView logoImage;

  private OldIncludeCommDialogPicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialog1, @NonNull Button btnDialog2, @NonNull TextView contentText,
      @NonNull TextView decText, @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.dialogButton1 = btnDialog1;
    this.dialogButton2 = btnDialog2;
    this.contentText = contentText;
    this.decText = decText;
    this.logoImage = logoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to the parent after inflation and before bind
   * runs, so a missing child still leaves the root attached when the exception propagates.
   */
  @NonNull
  public static OldIncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_include_comm_dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run from btn_dialog1 to logo_img. If, for instance, both dec_text and logo_img are
    // missing, the message names only dec_text, because the first failure breaks out.
    missingId: {
      id = R.id.btn_dialog1;
      Button btnDialog1 = rootView.findViewById(id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      Button btnDialog2 = rootView.findViewById(id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dec_text;
      TextView decText = rootView.findViewById(id);
      if (decText == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      return new OldIncludeCommDialogPicBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, decText, logoImg);
    }
    // Reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
