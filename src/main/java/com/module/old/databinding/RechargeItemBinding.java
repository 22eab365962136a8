/*
 * Binds the recharge_item layout, which has the same shape as the free-play row plus a
 * rebateDetailTv TextView: a RelativeLayout body, an ImageView, five TextViews and the root
 * LinearLayout, exposed again as rechargeLL. Every child id is required. bind checks them in the
 * order body_rl, cardTv, coin, img_commend, money, rebateDetailTv, rebateTv and throws on the
 * first miss, so a layout lacking both rebate views reports rebateDetailTv. Both inflate paths
 * finish in bind, and the holder it returns keeps direct references to the live views.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView imgCommend;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rebateDetailTv;

  @NonNull
  public final TextView rebateTv;

  @NonNull
  public final LinearLayout rechargeLL;

  private RechargeItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bodyRl,
      @NonNull TextView cardTv, @NonNull TextView coin, @NonNull ImageView imgCommend,
      @NonNull TextView money, @NonNull TextView rebateDetailTv, @NonNull TextView rebateTv,
      @NonNull LinearLayout rechargeLL) {
    this.rootView = rootView;
    this.bodyRl = bodyRl;
    this.cardTv = cardTv;
    this.coin = coin;
    this.imgCommend = imgCommend;
    this.money = money;
    this.rebateDetailTv = rebateDetailTv;
    this.rebateTv = rebateTv;
    this.rechargeLL = rechargeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root itself, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same effect as attachToRoot true, but the value passed
      // to bind stays the inflated root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyRl = rootView.findViewById(id);
      if (bodyRl == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.img_commend;
      ImageView imgCommend = rootView.findViewById(id);
      if (imgCommend == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rebateDetailTv;
      TextView rebateDetailTv = rootView.findViewById(id);
      if (rebateDetailTv == null) {
        break missingId;
      }

      id = R.id.rebateTv;
      TextView rebateTv = rootView.findViewById(id);
      if (rebateTv == null) {
        break missingId;
      }

      // The root is stored twice, as rootView and as rechargeLL, so getRoot and rechargeLL give
      // callers the same view.
      LinearLayout rechargeLL = (LinearLayout) rootView;

      return new RechargeItemBinding((LinearLayout) rootView, bodyRl, cardTv, coin, imgCommend,
          money, rebateDetailTv, rebateTv, rechargeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name, for example one ending in
    // id/rebateTv, rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
