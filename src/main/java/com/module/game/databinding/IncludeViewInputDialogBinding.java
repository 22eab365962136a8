/*
 * View binding for include_view_input_dialog, whose root is a ResizeLayout holding a send Button,
 * a message EditText and a LinearLayout. bind resolves the three children by ID in that order and
 * stops at the first one that is missing. The root is exposed twice: through getRoot and as
 * parentFl.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;
import com.module.game.view.ResizeLayout;

@SuppressWarnings("unchecked")
public final class IncludeViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout rootView;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final LinearLayout mainOperationLl;

  @NonNull
  public final EditText messageEt;

  /**
   * Refers to the same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ResizeLayout parentFl;

  private IncludeViewInputDialogBinding(@NonNull ResizeLayout rootView, @NonNull Button btnSendMsg,
      @NonNull LinearLayout mainOperationLl, @NonNull EditText messageEt,
      @NonNull ResizeLayout parentFl) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.mainOperationLl = mainOperationLl;
    this.messageEt = messageEt;
    this.parentFl = parentFl;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ResizeLayout root gets no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_view_input_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_send_msg, main_operation_ll, message_et, so when several are
    // missing the error names the earliest, for example btn_send_msg.
    missingId: {
      id = R.id.btn_send_msg;
      Button btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.main_operation_ll;
      LinearLayout mainOperationLl = rootView.findViewById(id);
      if (mainOperationLl == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = rootView.findViewById(id);
      if (messageEt == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so if the root is not a ResizeLayout, this
      // cast throws ClassCastException before the constructor runs.
      ResizeLayout parentFl = (ResizeLayout) rootView;

      // rootView and parentFl are passed as the same reference.
      return new IncludeViewInputDialogBinding((ResizeLayout) rootView, btnSendMsg,
          mainOperationLl, messageEt, parentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for the three looked-up children, never for the root itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
