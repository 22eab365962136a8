/*
 * Wraps the old_include_comm_dialog layout: a LinearLayout root with two required Button children
 * and two required TextView children. inflate builds the view tree and passes its root to bind,
 * and callers that already have an inflated tree call bind directly. bind checks the four IDs in a
 * fixed order and either returns a fully populated binding or throws naming the first ID that is
 * absent.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OldIncludeCommDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton1;

  @NonNull
  public final Button dialogButton2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  /**
   * Parameter names follow the layout IDs while the fields use their own names, so btnDialog1 goes
   * into dialogButton1 and btnDialog2 into dialogButton2.
   */
  private OldIncludeCommDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog1,
      @NonNull Button btnDialog2, @NonNull TextView contentText, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogButton1 = btnDialog1;
    this.dialogButton2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldIncludeCommDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldIncludeCommDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater fit the root's layout params to that
    // parent while still returning the root itself, which bind needs. Inflating with attach set
    // would return the parent instead.
    View root = inflater.inflate(R.layout.old_include_comm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldIncludeCommDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      return new OldIncludeCommDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, dialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
