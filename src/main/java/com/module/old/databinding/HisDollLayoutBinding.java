/*
 * Binds the his_doll_layout view tree: a RelativeLayout root, five text and image views and a
 * GridView, all resolved once by id and kept as public final fields. inflate creates the layout
 * and delegates to bind, while bind alone attaches to a tree the caller already has. bind checks
 * the six children in declaration order and stops at the first absent one, throwing with its
 * resource name; only a full set yields an instance.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class HisDollLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView getNum;

  /**
   * Exposed as the GridView itself; this binding sets no adapter or data on it.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Takes views that bind has already verified; nothing here checks for null again.
   */
  private HisDollLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull TextView getNum, @NonNull GridView gridView, @NonNull TextView tvUserId,
      @NonNull TextView userName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.empty = empty;
    this.getNum = getNum;
    this.gridView = gridView;
    this.tvUserId = tvUserId;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisDollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisDollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.his_doll_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisDollLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Searches start at rootView and cover its descendants; if two views in the tree share an id,
    // findViewById returns the first one it reaches.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.getNum;
      TextView getNum = rootView.findViewById(id);
      if (getNum == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The field is named tvUserId while the resource entry is tv_userId; the error message uses
      // the entry name.
      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new HisDollLayoutBinding((RelativeLayout) rootView, empty, getNum, gridView, tvUserId,
          userName, userPhoto);
    }
    // If empty, getNum and gridView are found but tv_userId is not, id is R.id.tv_userId here and
    // the message ends with id/tv_userId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
