/*
 * Binds the include_view_input_pop layout, whose root is a ResizeLayout, exposing a send Button
 * and a message EditText. inflate creates the views and hands them to bind. bind resolves the two
 * children by id and throws with the resource name of the first one that is absent.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.game.view.ResizeLayout;

public final class IncludeViewInputPopBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout root;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final ResizeLayout parentFl;

  private IncludeViewInputPopBinding(@NonNull ResizeLayout rootView, @NonNull Button btnSendMsg,
      @NonNull EditText messageEt, @NonNull ResizeLayout parentFl) {
    this.root = rootView;
    this.btnSendMsg = btnSendMsg;
    this.messageEt = messageEt;
    this.parentFl = parentFl;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeViewInputPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewInputPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is added by hand when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_view_input_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewInputPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send_msg;
      Button btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = rootView.findViewById(id);
      if (messageEt == null) {
        break missingId;
      }

      // parentFl is the root itself, not a looked-up child, so no id is checked for it and it
      // always refers to the same object that getRoot returns.
      ResizeLayout parentFl = (ResizeLayout) rootView;

      return new IncludeViewInputPopBinding((ResizeLayout) rootView, btnSendMsg, messageEt,
          parentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
