/*
 * Exposes the views of one get_invite_reward_item row: a Button, three TextViews and an ImageView
 * under a LinearLayout. bind resolves them by ID in declaration order and hands them to the
 * constructor, which only stores references; inflate creates the tree first and then calls bind. A
 * missing view produces a NullPointerException carrying its resource name instead of a holder with
 * a null field.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class GetInviteRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button and the TextView tvGet are separate views with separate IDs, btn_get and tv_get,
   * and binding fails if either is absent.
   */
  @NonNull
  public final Button btnGet;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final ImageView userPhoto;

  private GetInviteRewardItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
      @NonNull TextView detailTv, @NonNull TextView titleTv, @NonNull TextView tvGet,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.detailTv = detailTv;
    this.titleTv = titleTv;
    this.tvGet = tvGet;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetInviteRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetInviteRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here instead would make inflate return parent, and bind would then search
    // parent rather than the row.
    View root = inflater.inflate(R.layout.get_invite_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetInviteRewardItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // Example: with every view present except userPhoto, four lookups succeed, id ends at
    // R.id.userPhoto, and the throw names that resource.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new GetInviteRewardItemBinding((LinearLayout) rootView, btnGet, detailTv, titleTv,
          tvGet, userPhoto);
    }
    // The resource name is looked up only on this failure path, so a successful bind costs no more
    // than its findViewById calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
