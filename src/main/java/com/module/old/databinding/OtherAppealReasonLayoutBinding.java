/*
 * Binds the other_appeal_reason_layout layout to an EditText and a Button found under its
 * LinearLayout root. Both inflate overloads end in bind. bind resolves the EditText first and the
 * Button second, and throws NullPointerException with the resource name of whichever one is
 * missing first.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OtherAppealReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appealEditText;

  @NonNull
  public final Button commitButton;

  /**
   * Stores the views as given: appealEdit becomes appealEditText and btnCommit becomes
   * commitButton.
   */
  private OtherAppealReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appealEdit, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.appealEditText = appealEdit;
    this.commitButton = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root that getRoot returns has no parent until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_appeal_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appealEdit;
      EditText appealEdit = rootView.findViewById(id);
      if (appealEdit == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new OtherAppealReasonLayoutBinding((LinearLayout) rootView, appealEdit, btnCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
