/*
 * Binds the recharge_freeplay_item layout: a RelativeLayout body, an ImageView, four TextViews
 * (cardTv, coin, money, rebateTv) and the root LinearLayout, which is also exposed as rechargeLL.
 * bind checks the six child ids in declaration order and stops at the first one findViewById
 * cannot find, throwing a NullPointerException that names it. Otherwise it builds the holder with
 * every field non-null. inflate only adds the steps of creating the views and, if asked, attaching
 * them to a parent before it calls bind.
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

public final class RechargeFreeplayItemBinding implements ViewBinding {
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
  public final TextView rebateTv;

  @NonNull
  public final LinearLayout rechargeLL;

  private RechargeFreeplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyRl, @NonNull TextView cardTv, @NonNull TextView coin,
      @NonNull ImageView imgCommend, @NonNull TextView money, @NonNull TextView rebateTv,
      @NonNull LinearLayout rechargeLL) {
    this.rootView = rootView;
    this.bodyRl = bodyRl;
    this.cardTv = cardTv;
    this.coin = coin;
    this.imgCommend = imgCommend;
    this.money = money;
    this.rebateTv = rebateTv;
    this.rechargeLL = rechargeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeFreeplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeFreeplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument affects only the layout params here. With attachToParent false, the new
    // row stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.recharge_freeplay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeFreeplayItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyRl = rootView.findViewById(id);
      if (bodyRl == null) {
        break missingId;
      }

      // If img_commend is missing but cardTv is present, id has already moved past cardTv to
      // img_commend before the null check, so the message names img_commend.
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

      id = R.id.rebateTv;
      TextView rebateTv = rootView.findViewById(id);
      if (rebateTv == null) {
        break missingId;
      }

      // rechargeLL reuses the root instead of a lookup, so the ClassCastException from this cast
      // is the only failure tied to it.
      LinearLayout rechargeLL = (LinearLayout) rootView;

      return new RechargeFreeplayItemBinding((LinearLayout) rootView, bodyRl, cardTv, coin,
          imgCommend, money, rebateTv, rechargeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
