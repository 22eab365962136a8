/*
 * Binds the recharge_ordinary_item layout, the smallest of the recharge rows: a RelativeLayout
 * body, coin and money TextViews, and the root LinearLayout, also published as rechargeLL. bind
 * checks body_rl, coin and money in that order and throws a NullPointerException naming the first
 * one missing. inflate creates the views, adds them to a parent if asked, and calls bind.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RechargeOrdinaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout rechargeLL;

  private RechargeOrdinaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyRl, @NonNull TextView coin, @NonNull TextView money,
      @NonNull LinearLayout rechargeLL) {
    this.rootView = rootView;
    this.bodyRl = bodyRl;
    this.coin = coin;
    this.money = money;
    this.rechargeLL = rechargeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root are dropped, so its sizing comes from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_ordinary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOrdinaryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyRl = rootView.findViewById(id);
      if (bodyRl == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // rechargeLL is the cast root, not a child lookup, so a layout without a separate recharge
      // container still binds as long as its root is a LinearLayout.
      LinearLayout rechargeLL = (LinearLayout) rootView;

      return new RechargeOrdinaryItemBinding((LinearLayout) rootView, bodyRl, coin, money,
          rechargeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
