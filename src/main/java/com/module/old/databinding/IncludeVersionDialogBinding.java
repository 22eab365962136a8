/*
 * Binds the include_version_dialog layout to typed fields: one Button and three TextViews under a
 * LinearLayout root. Both inflate overloads lead into bind, which looks up each child by id in a
 * fixed order. It either returns a fully populated instance or throws, so a caller never gets a
 * partly filled binding.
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

public final class IncludeVersionDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView laterTv;

  private IncludeVersionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog2,
      @NonNull TextView contentText, @NonNull TextView dialogText, @NonNull TextView laterTv) {
    this.root = rootView;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
    this.laterTv = laterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVersionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the lookup that failed. If btn_dialog2 is found but content_text
    // is not, the message names content_text.
    missingId: {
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

      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new IncludeVersionDialogBinding((LinearLayout) rootView, btnDialog2, contentText,
          dialogText, laterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
