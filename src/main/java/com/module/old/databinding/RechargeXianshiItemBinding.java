/*
 * Inflates the recharge_xianshi_item layout or wraps one already inflated, and hands back typed
 * references to its root LinearLayout and four child views. Both inflate overloads end in bind,
 * which looks each child up by ID and throws a NullPointerException naming the first ID it cannot
 * find. A binding object is therefore only built when every view exists.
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

public final class RechargeXianshiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView newTv;

  /**
   * Same object as the root view: bind fills it by casting rootView rather than by looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rechargeLL;

  private RechargeXianshiItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyRl, @NonNull TextView coinTv, @NonNull TextView moneyTv,
      @NonNull TextView newTv, @NonNull LinearLayout rechargeLL) {
    this.rootLayout = rootView;
    this.bodyRl = bodyRl;
    this.coinTv = coinTv;
    this.moneyTv = moneyTv;
    this.newTv = newTv;
    this.rechargeLL = rechargeLL;
  }

  @NonNull
  public static RechargeXianshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeXianshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the view
    // unattached. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_xianshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeXianshiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so breaking out leaves it naming the missing view
    // for the message below.
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyRl = rootView.findViewById(id);
      if (bodyRl == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.newTv;
      TextView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      LinearLayout rechargeLL = (LinearLayout) rootView;

      return new RechargeXianshiItemBinding((LinearLayout) rootView, bodyRl, coinTv, moneyTv,
          newTv, rechargeLL);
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
