/*
 * Binds the update_address_item layout, a LinearLayout root holding two TextViews, an ImageView
 * and a plain divider View, into typed fields. The inflate overloads inflate the layout and hand
 * the root to bind, which looks up addressTv, btn_update, line and name_phone_tv in that order.
 * bind returns a binding only when all four are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class UpdateAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView updateButton;

  /**
   * Typed as plain View, so bind accepts whatever view type carries the line id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView namePhoneText;

  private UpdateAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView updateButton, @NonNull View divider, @NonNull TextView namePhoneText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.updateButton = updateButton;
    this.divider = divider;
    this.namePhoneText = namePhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by the
    // explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.update_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks stop at the first miss; for example, if both btn_update and name_phone_tv were
    // absent, btn_update is checked second and named, and name_phone_tv is never looked up.
    missingId: {
      id = R.id.addressTv;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneText = rootView.findViewById(id);
      if (namePhoneText == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UpdateAddressItemBinding((LinearLayout) rootView, addressText, updateButton,
          divider, namePhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
