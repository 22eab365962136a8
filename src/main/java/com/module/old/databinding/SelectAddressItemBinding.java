/*
 * Inflates select_address_item or binds an existing copy, returning typed references to its
 * LinearLayout root and four children: an address text, a plain View, a name and phone text, and
 * an image. Each inflate overload funnels into bind, which finds the children by ID in order. It
 * throws a NullPointerException naming the first one it cannot find.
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

public final class SelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final ImageView selectImg;

  private SelectAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull View line, @NonNull TextView namePhoneTv, @NonNull ImageView selectImg) {
    this.rootLayout = rootView;
    this.addressTv = addressTv;
    this.line = line;
    this.namePhoneTv = namePhoneTv;
    this.selectImg = selectImg;
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View, so any widget type under this ID is accepted. The other lookups cast
      // to their declared types and fail with ClassCastException on a mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      return new SelectAddressItemBinding((LinearLayout) rootView, addressTv, line, namePhoneTv,
          selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, as the ViewBinding interface requires.
    return rootLayout;
  }
}
