/*
 * Gives one shipped order row typed access to the twelve required views of the shipped_order_item
 * layout. These include two Buttons, two LinearLayout containers and a MyListview. inflate builds
 * the tree and passes the root to bind, which searches each ID in field order and casts the view
 * to the field type. It returns an instance only when all twelve views are present. A missing ID
 * ends the search and throws NullPointerException with that ID's resource name, so a partly bound
 * object is never returned.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class ShippedOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView contactsTv;

  @NonNull
  public final LinearLayout continueLL;

  /**
   * Typed as MyListview, so the view under R.id.dollLsView must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyListview dollLsView;

  @NonNull
  public final TextView dollNum;

  @NonNull
  public final LinearLayout operationLL;

  /**
   * The field name differs from its ID: bind looks this view up under R.id.operation_tv.
   */
  @NonNull
  public final TextView operationTv;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView time;

  private ShippedOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull TextView contactsTv,
      @NonNull LinearLayout continueLL, @NonNull MyListview dollLsView, @NonNull TextView dollNum,
      @NonNull LinearLayout operationLL, @NonNull TextView operationTv,
      @NonNull TextView orderStatus, @NonNull TextView remarkTv, @NonNull TextView time) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.contactsTv = contactsTv;
    this.continueLL = continueLL;
    this.dollLsView = dollLsView;
    this.dollNum = dollNum;
    this.operationLL = operationLL;
    this.operationTv = operationTv;
    this.orderStatus = orderStatus;
    this.remarkTv = remarkTv;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits a parent, so the root is created without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the single addView below is the only place the root joins a
    // parent.
    View root = inflater.inflate(R.layout.shipped_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the most recent lookup, and every break follows a null result, so after the block
    // id is exactly the first missing ID.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // The field needs a Button, so a plain TextView with this ID fails the cast.
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.contactsTv;
      TextView contactsTv = (TextView) rootView.findViewById(id);
      if (contactsTv == null) {
        break missingId;
      }

      id = R.id.continueLL;
      LinearLayout continueLL = (LinearLayout) rootView.findViewById(id);
      if (continueLL == null) {
        break missingId;
      }

      id = R.id.dollLsView;
      // Casts to the project's own list widget; a stock ListView found here would throw
      // ClassCastException.
      MyListview dollLsView = (MyListview) rootView.findViewById(id);
      if (dollLsView == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNum = (TextView) rootView.findViewById(id);
      if (dollNum == null) {
        break missingId;
      }

      id = R.id.operationLL;
      LinearLayout operationLL = (LinearLayout) rootView.findViewById(id);
      if (operationLL == null) {
        break missingId;
      }

      // This is the only lookup here whose ID spelling, operation_tv, differs from the camel-case
      // field it fills.
      id = R.id.operation_tv;
      TextView operationTv = (TextView) rootView.findViewById(id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = (TextView) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = (TextView) rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All twelve views are non-null at this point. The arguments must follow the constructor's
      // parameter order, where several neighbours share the TextView type and could be swapped
      // without a compile error.
      return new ShippedOrderItemBinding((LinearLayout) rootView, addressTv, btnCancel, btnContinue,
          contactsTv, continueLL, dollLsView, dollNum, operationLL, operationTv, orderStatus,
          remarkTv, time);
    }
    // Resources are consulted only on failure, so a successful bind never touches them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
