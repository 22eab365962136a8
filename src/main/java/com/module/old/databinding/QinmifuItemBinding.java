/*
 * Binds the qinmifu_item layout. Its root LinearLayout doubles as rechargeLL, alongside a
 * RelativeLayout and three TextViews named coin, des and money. Inflating or binding checks the
 * four child ids in order and fails with the name of the first one missing; the root itself is
 * never looked up, only cast. Because rechargeLL and getRoot return the same object, a click
 * listener or background set on one affects the other.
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

public final class QinmifuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout rechargeLL;

  private QinmifuItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bodyRl,
      @NonNull TextView coin, @NonNull TextView des, @NonNull TextView money,
      @NonNull LinearLayout rechargeLL) {
    this.rootView = rootView;
    this.bodyRl = bodyRl;
    this.coin = coin;
    this.des = des;
    this.money = money;
    this.rechargeLL = rechargeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QinmifuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QinmifuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated layout and never the
    // parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.qinmifu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QinmifuItemBinding bind(@NonNull View rootView) {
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

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // No findViewById is done for rechargeLL, because it is the root itself. It cannot be
      // missing, so the failure path never reports it.
      LinearLayout rechargeLL = (LinearLayout) rootView;

      return new QinmifuItemBinding((LinearLayout) rootView, bodyRl, coin, des, money, rechargeLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
