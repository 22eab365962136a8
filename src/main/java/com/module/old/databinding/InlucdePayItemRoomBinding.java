/*
 * Binds the inlucde_pay_item_room layout: a FrameLayout root wrapping a LinearLayout, a plain
 * TextView and four AutofitTextView fields. The AutofitTextViews form coin and price pairs, each
 * pair with a border variant. bind resolves all six children by id before constructing, so the
 * private constructor only ever receives non-null views. inflate is a thin wrapper that creates
 * the hierarchy first.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

import me.grantland.widget.AutofitTextView;

public final class InlucdePayItemRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AutofitTextView coinBorderTv;

  @NonNull
  public final AutofitTextView coinTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final AutofitTextView priceBorderTv;

  @NonNull
  public final AutofitTextView priceTv;

  private InlucdePayItemRoomBinding(@NonNull FrameLayout rootView,
      @NonNull AutofitTextView coinBorderTv, @NonNull AutofitTextView coinTv,
      @NonNull LinearLayout itemLl, @NonNull TextView newTv,
      @NonNull AutofitTextView priceBorderTv, @NonNull AutofitTextView priceTv) {
    this.root = rootView;
    this.coinBorderTv = coinBorderTv;
    this.coinTv = coinTv;
    this.itemLl = itemLl;
    this.newTv = newTv;
    this.priceBorderTv = priceBorderTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static InlucdePayItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlucdePayItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment happens by hand below.
    View root = inflater.inflate(R.layout.inlucde_pay_item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlucdePayItemRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so a child's id need only appear
    // somewhere beneath rootView. The six lookups run in order. If coin_tv is the first one
    // absent, the block breaks with id equal to R.id.coin_tv and the message carries its resource
    // name.
    missingId: {
      id = R.id.coin_border_tv;
      // Generic findViewById results are cast at assignment. A view of another class under one of
      // these ids throws ClassCastException rather than producing null.
      AutofitTextView coinBorderTv = rootView.findViewById(id);
      if (coinBorderTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      AutofitTextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.newTv;
      TextView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.price_border_tv;
      AutofitTextView priceBorderTv = rootView.findViewById(id);
      if (priceBorderTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AutofitTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so rootView must be one.
      return new InlucdePayItemRoomBinding((FrameLayout) rootView, coinBorderTv, coinTv, itemLl,
          newTv, priceBorderTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
