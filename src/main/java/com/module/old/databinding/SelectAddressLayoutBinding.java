/*
 * Binds the views of the select_address_layout layout to typed final fields, so callers can reach
 * them without repeated lookups. Every instance is built by bind, which inflate calls once the
 * layout has been inflated. bind looks up each required ID in turn, casts the view it finds, and
 * builds the object only when all nine are present. The title entry is an included layout: its
 * root view is handed to IncludeTitleBinding.bind, so that binding's own checks run as part of
 * this one.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class SelectAddressLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a layout with any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout bodyLl;

  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final ImageView selectImg;

  /**
   * Holds a binding of the included title layout rather than a view; it is built from the view
   * found under R.id.title.
   */
  @NonNull
  public final IncludeTitleBinding title;

  private SelectAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLl, @NonNull TextView addressTv, @NonNull LinearLayout bodyLl,
      @NonNull TextView btnAddAddress, @NonNull ListView listview, @NonNull TextView namePhoneTv,
      @NonNull TextView noAddress, @NonNull ImageView selectImg,
      @NonNull IncludeTitleBinding title) {
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.bodyLl = bodyLl;
    this.btnAddAddress = btnAddAddress;
    this.listview = listview;
    this.namePhoneTv = namePhoneTv;
    this.noAddress = noAddress;
    this.selectImg = selectImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the parent
    // still supplies layout params while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.select_address_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because this call goes
      // straight to it and throws NullPointerException on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched,
    // which tells the code after the block what was missing. Lookups follow the field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLl = (LinearLayout) rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.body_ll;
      LinearLayout bodyLl = (LinearLayout) rootView.findViewById(id);
      if (bodyLl == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView btnAddAddress = (TextView) rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = (TextView) rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.noAddress;
      TextView noAddress = (TextView) rootView.findViewById(id);
      if (noAddress == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = (ImageView) rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after every other view has been found; any exception from the nested bind
      // reaches the caller unchanged.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      return new SelectAddressLayoutBinding((RelativeLayout) rootView, addressLl, addressTv,
          bodyLl, btnAddAddress, listview, namePhoneTv, noAddress, selectImg, binding_title);
    }
    // Turns the numeric ID into its resource name for the message; a missing R.id.listview, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
