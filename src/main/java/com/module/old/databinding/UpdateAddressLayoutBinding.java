/*
 * Binds the update_address_layout layout, whose LinearLayout root holds an address LinearLayout,
 * two TextViews, a ListView and an ImageView, into typed fields. Both inflate overloads inflate
 * the layout and call bind, which resolves address_ll, addressTv, listview, name_phone_tv and
 * update_img in that order. bind returns a binding only when every id is found and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class UpdateAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressText;

  /**
   * bind only locates this ListView and sets nothing on it, so any adapter or listener has to be
   * attached by the caller.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView namePhoneText;

  @NonNull
  public final ImageView updateImage;

  private UpdateAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressText,
      @NonNull ListView listView, @NonNull TextView namePhoneText,
      @NonNull ImageView updateImage) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.listView = listView;
    this.namePhoneText = namePhoneText;
    this.updateImage = updateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is this layout's own top view; the
    // optional attach is done by addView below.
    View root = inflater.inflate(R.layout.update_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // addressTv and name_phone_tv are also used by update_address_item, but each lookup searches
    // only this rootView's subtree, so only this layout's views are found.
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneText = rootView.findViewById(id);
      if (namePhoneText == null) {
        break missingId;
      }

      id = R.id.update_img;
      ImageView updateImage = rootView.findViewById(id);
      if (updateImage == null) {
        break missingId;
      }

      // Every local is non-null here; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new UpdateAddressLayoutBinding((LinearLayout) rootView, addressLayout, addressText,
          listView, namePhoneText, updateImage);
    }
    // id still holds the id that failed, so the resource name in the message points straight at
    // the view missing from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
