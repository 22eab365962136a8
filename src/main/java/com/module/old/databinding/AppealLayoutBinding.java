/*
 * Holds typed references to the views of the appeal_layout resource. inflate builds the view tree
 * and passes its root to bind. bind looks up every required child by ID in a fixed order and only
 * then calls the private constructor, which stores the results in final fields. A binding is
 * returned only after all eleven child views were found, so callers can use every field without
 * null checks. A missing view instead ends bind with an exception naming that resource ID.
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

public final class AppealLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout appealLl;

  @NonNull
  public final TextView appealReasonTv;

  @NonNull
  public final LinearLayout appealResultLl;

  @NonNull
  public final TextView appealStatus;

  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView gameNum;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView time;

  private AppealLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appealLL,
      @NonNull TextView appealReasonTv, @NonNull LinearLayout appealResultLL,
      @NonNull TextView appealStatus, @NonNull Button btnAppeal, @NonNull TextView describeTv,
      @NonNull ImageView dollImg, @NonNull TextView dollName, @NonNull TextView gameNum,
      @NonNull TextView result, @NonNull TextView time) {
    this.root = rootView;
    this.appealLl = appealLL;
    this.appealReasonTv = appealReasonTv;
    this.appealResultLl = appealResultLL;
    this.appealStatus = appealStatus;
    this.btnAppeal = btnAppeal;
    this.describeTv = describeTv;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.gameNum = gameNum;
    this.result = result;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from any container and stays detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // happens separately below. Because of that, parent must be non-null whenever attachToParent
    // is true, or addView is called on null.
    View root = inflater.inflate(R.layout.appeal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealLayoutBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the labeled block is left early it still holds the ID
    // that was not found. For example, if appeal_reason_tv is absent, the lookups stop there and
    // the message names that resource rather than any later one.
    int id;
    missingId: {
      id = R.id.appeal_LL;
      LinearLayout appealLL = rootView.findViewById(id);
      if (appealLL == null) {
        break missingId;
      }

      id = R.id.appeal_reason_tv;
      TextView appealReasonTv = rootView.findViewById(id);
      if (appealReasonTv == null) {
        break missingId;
      }

      id = R.id.appeal_result_LL;
      LinearLayout appealResultLL = rootView.findViewById(id);
      if (appealResultLL == null) {
        break missingId;
      }

      id = R.id.appeal_status;
      TextView appealStatus = rootView.findViewById(id);
      if (appealStatus == null) {
        break missingId;
      }

      id = R.id.btn_appeal;
      Button btnAppeal = rootView.findViewById(id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.gameNum;
      TextView gameNum = rootView.findViewById(id);
      if (gameNum == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new AppealLayoutBinding((LinearLayout) rootView, appealLL, appealReasonTv,
          appealResultLL, appealStatus, btnAppeal, describeTv, dollImg, dollName, gameNum, result,
          time);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
