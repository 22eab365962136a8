/*
 * Gives typed access to the views of the flow_recharge_dialog layout: two Buttons, three TextViews
 * and a nested LinearLayout under a LinearLayout root. Callers inflate it or pass an existing tree
 * to bind. bind looks up all six children and returns a holder only if every lookup succeeds;
 * otherwise it throws before any holder exists, so a returned instance never has a null field.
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

public final class FlowRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog1;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dollName;

  /**
   * A LinearLayout inside the root and distinct from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout flowLl;

  private FlowRechargeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog1,
      @NonNull Button btnDialog2, @NonNull TextView contentText, @NonNull TextView dialogText,
      @NonNull TextView dollName, @NonNull LinearLayout flowLl) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
    this.dollName = dollName;
    this.flowLl = flowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: the root is created without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_recharge_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowRechargeDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // Six lookups run in this order, and the first that returns null breaks out with id still set
    // to it. A dialog_text failure is therefore reported even if dollName and flow_ll are also
    // missing.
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

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.flow_ll;
      LinearLayout flowLl = rootView.findViewById(id);
      if (flowLl == null) {
        break missingId;
      }

      return new FlowRechargeDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, dialogText, dollName, flowLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
