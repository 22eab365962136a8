/*
 * Inflates reward_describe_dialog or binds an existing view, exposing its LinearLayout root and
 * the single describeTv TextView. Both inflate paths finish in bind, so inflating and binding
 * share one check. A missing describeTv raises a NullPointerException with the resource name
 * instead of producing a binding.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RewardDescribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView describeTv;

  private RewardDescribeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeTv) {
    this.rootLayout = rootView;
    this.describeTv = describeTv;
  }

  @NonNull
  public static RewardDescribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.reward_describe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      // The root's type is not checked before the cast, which throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new RewardDescribeDialogBinding((LinearLayout) rootView, describeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
