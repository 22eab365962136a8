/*
 * Binds the shipped_order_layout screen, a RelativeLayout that holds a ListView, shippedLsview,
 * and a TextView, otherEmpty. Every instance is built by bind, called directly or through inflate,
 * which fails fast with NullPointerException naming the first ID it cannot find.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so if both views are missing the error names R.id.otherEmpty.
   */
  @NonNull
  public final TextView otherEmpty;

  @NonNull
  public final ListView shippedLsview;

  private ShippedOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherEmpty, @NonNull ListView shippedLsview) {
    this.rootView = rootView;
    this.otherEmpty = otherEmpty;
    this.shippedLsview = shippedLsview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params and no attachment; the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is consulted only for layout params at this step.
    View root = inflater.inflate(R.layout.shipped_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The two lookups run in a fixed order, and a null result ends the block early with id
    // pointing at the failed lookup.
    missingId: {
      id = R.id.otherEmpty;
      TextView otherEmpty = (TextView) rootView.findViewById(id);
      if (otherEmpty == null) {
        break missingId;
      }

      id = R.id.shippedLsview;
      ListView shippedLsview = (ListView) rootView.findViewById(id);
      if (shippedLsview == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ShippedOrderLayoutBinding((RelativeLayout) rootView, otherEmpty, shippedLsview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
