/*
 * Holds the four TextViews of one gamecoin_item row together with its LinearLayout root. A row is
 * either created with inflate, or an existing view tree is wrapped with bind. Either way bind
 * performs the lookups and fails fast on the first absent ID; otherwise it returns a holder whose
 * fields stay fixed for its lifetime.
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

public final class GamecoinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billContent;

  @NonNull
  public final TextView charging;

  @NonNull
  public final TextView moneyDetail;

  @NonNull
  public final TextView time;

  private GamecoinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView billContent,
      @NonNull TextView charging, @NonNull TextView moneyDetail, @NonNull TextView time) {
    this.rootView = rootView;
    this.billContent = billContent;
    this.charging = charging;
    this.moneyDetail = moneyDetail;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamecoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must add getRoot to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamecoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root's layout params. When attachToParent is true, addView attaches
    // after inflation, so bind still receives the row root rather than parent.
    View root = inflater.inflate(R.layout.gamecoin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamecoinItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // The labelled block lets every failed lookup share the one throw below; a successful pass
    // returns from inside the block and skips it.
    missingId: {
      id = R.id.billContent;
      TextView billContent = rootView.findViewById(id);
      if (billContent == null) {
        break missingId;
      }

      id = R.id.charging;
      TextView charging = rootView.findViewById(id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.moneyDetail;
      TextView moneyDetail = rootView.findViewById(id);
      if (moneyDetail == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new GamecoinItemBinding((LinearLayout) rootView, billContent, charging, moneyDetail,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
