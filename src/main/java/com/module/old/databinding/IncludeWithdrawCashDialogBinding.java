/*
 * Binds the include_withdraw_cash_dialog layout, a LinearLayout root holding two Buttons. Callers
 * use inflate to create and wrap the views, or bind to wrap a view hierarchy that already exists.
 * Either way, both buttons are verified present before an instance is made.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeWithdrawCashDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCancel;

  private IncludeWithdrawCashDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnCancel) {
    this.root = rootView;
    this.btnBind = btnBind;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeWithdrawCashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWithdrawCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below controls attachment; passing true for attachToParent
    // with no parent throws there.
    View root = inflater.inflate(R.layout.include_withdraw_cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWithdrawCashDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both buttons are missing the error reports btn_bind.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout.
      return new IncludeWithdrawCashDialogBinding((LinearLayout) rootView, btnBind, btnCancel);
    }
    // Only reached through a break, when id is the first id whose view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
