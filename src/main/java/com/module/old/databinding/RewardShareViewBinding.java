/*
 * Inflates reward_share_view or binds an existing instance, exposing its LinearLayout root and
 * eight children: two containers, an invite code image and text, a name, a description and a user
 * photo. Creation always passes through bind, which resolves the eight IDs one after another. It
 * only constructs the binding once each lookup has returned a non-null view; otherwise it throws a
 * NullPointerException naming the ID that failed.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RewardShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView inviteCodeImg;

  @NonNull
  public final TextView myInviteCodeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final RelativeLayout photoRl;

  @NonNull
  public final TextView shareRewardDes;

  @NonNull
  public final ImageView userPhoto;

  private RewardShareViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ImageView inviteCodeImg, @NonNull TextView myInviteCodeTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout parentRl, @NonNull RelativeLayout photoRl,
      @NonNull TextView shareRewardDes, @NonNull ImageView userPhoto) {
    this.rootLayout = rootView;
    this.contentLl = contentLl;
    this.inviteCodeImg = inviteCodeImg;
    this.myInviteCodeTv = myInviteCodeTv;
    this.nameTv = nameTv;
    this.parentRl = parentRl;
    this.photoRl = photoRl;
    this.shareRewardDes = shareRewardDes;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static RewardShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the manual addView below does it
    // instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.reward_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardShareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in a row, each setting id first. For example, a layout lacking only
    // shareRewardDes passes six checks and leaves the block with id set to R.id.shareRewardDes.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.inviteCodeImg;
      ImageView inviteCodeImg = rootView.findViewById(id);
      if (inviteCodeImg == null) {
        break missingId;
      }

      // Field and ID names differ here: the view found under R.id.myInviteCode is stored as
      // myInviteCodeTv, and the one under R.id.name as nameTv.
      id = R.id.myInviteCode;
      TextView myInviteCodeTv = rootView.findViewById(id);
      if (myInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = rootView.findViewById(id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      RelativeLayout photoRl = rootView.findViewById(id);
      if (photoRl == null) {
        break missingId;
      }

      id = R.id.shareRewardDes;
      TextView shareRewardDes = rootView.findViewById(id);
      if (shareRewardDes == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException if the layout's top
      // view has another type. All fields are final, so a binding keeps these exact view objects
      // for its lifetime.
      return new RewardShareViewBinding((LinearLayout) rootView, contentLl, inviteCodeImg,
          myInviteCodeTv, nameTv, parentRl, photoRl, shareRewardDes, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the root handed to bind.
    return rootLayout;
  }
}
