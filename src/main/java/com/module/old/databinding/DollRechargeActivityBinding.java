/*
 * Binds the doll_recharge_activity layout: a LinearLayout root with a commit Button, the TextViews
 * errorTip and tipTv, and a MyEditText, phoneEt. inflate creates the tree and hands it to bind,
 * which resolves each view by id in a fixed order and constructs the binding only when all four
 * are present.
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
import com.module.old.widget.MyEditText;

public final class DollRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView errorTip;

  /**
   * Declared as the project's MyEditText, so the view under phone_et must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final MyEditText phoneEt;

  @NonNull
  public final TextView tipTv;

  private DollRechargeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView errorTip, @NonNull MyEditText phoneEt, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.commit = commit;
    this.errorTip = errorTip;
    this.phoneEt = phoneEt;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own. When attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static DollRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRechargeActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that failed. For example, it holds
    // R.id.phone_et if commit and errorTip were found but phoneEt was not.
    int id;
    missingId: {
      id = R.id.commit;
      Button commit = (Button) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.errorTip;
      TextView errorTip = (TextView) rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.phone_et;
      MyEditText phoneEt = (MyEditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new DollRechargeActivityBinding((LinearLayout) rootView, commit, errorTip, phoneEt,
          tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
