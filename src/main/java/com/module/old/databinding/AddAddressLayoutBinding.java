/*
 * Binds the add_address_layout layout: a RelativeLayout root with four EditTexts, a save TextView
 * and an included title section. bind resolves each child by id in order and reuses the root as
 * parentRl. It hands the included title view to IncludeTitleBinding.bind, so the result holds that
 * nested binding rather than the raw View. Any missing id aborts with an exception naming it.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class AddAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final IncludeTitleBinding title;

  private AddAddressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText addressEt,
      @NonNull TextView btnSave, @NonNull EditText detailEt, @NonNull EditText nameEt,
      @NonNull RelativeLayout parentRl, @NonNull EditText phoneEt,
      @NonNull IncludeTitleBinding title) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.btnSave = btnSave;
    this.detailEt = detailEt;
    this.nameEt = nameEt;
    this.parentRl = parentRl;
    this.phoneEt = phoneEt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent makes addView fail, so that flag requires
    // a parent.
    View root = inflater.inflate(R.layout.add_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressEt;
      EditText addressEt = (EditText) rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.detailEt;
      EditText detailEt = (EditText) rootView.findViewById(id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = (EditText) rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // parentRl needs no lookup because it is the root, the same object getRoot returns.
      RelativeLayout parentRl = (RelativeLayout) rootView;

      id = R.id.phoneEt;
      EditText phoneEt = (EditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.title;
      // The included layout is found as a plain View first, so a missing include is reported with
      // this id before the view is handed to IncludeTitleBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      return new AddAddressLayoutBinding((RelativeLayout) rootView, addressEt, btnSave, detailEt,
          nameEt, parentRl, phoneEt, binding_title);
    }
    // getResourceName turns the failed id into its resource name for the message, for example
    // naming phoneEt if that EditText was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
