/*
 * Inflates reward_share_phone_view or binds a copy already inflated, returning a LinearLayout root
 * with seven typed children: containers, a name text, a description text and two images. Every
 * creation path ends in bind, which fetches the children in a fixed order and builds the binding
 * only after all seven are found. The first missing one stops the lookup and becomes the subject
 * of the thrown NullPointerException.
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

public final class RewardSharePhoneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView invitePhoneCodeImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final RelativeLayout photoRl;

  @NonNull
  public final TextView sharePhoneRewardDes;

  @NonNull
  public final ImageView userPhoto;

  private RewardSharePhoneViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull ImageView invitePhoneCodeImg,
      @NonNull TextView nameTv, @NonNull RelativeLayout parentRl, @NonNull RelativeLayout photoRl,
      @NonNull TextView sharePhoneRewardDes, @NonNull ImageView userPhoto) {
    this.rootLayout = rootView;
    this.contentLl = contentLl;
    this.invitePhoneCodeImg = invitePhoneCodeImg;
    this.nameTv = nameTv;
    this.parentRl = parentRl;
    this.photoRl = photoRl;
    this.sharePhoneRewardDes = sharePhoneRewardDes;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static RewardSharePhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is detached, and its XML layout params are not applied
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSharePhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_share_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSharePhoneViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for which ID is reported. If both name and userPhoto were missing, the
    // error names name, because its lookup comes first.
    missingId: {
      // findViewById searches the whole tree under rootView, including rootView itself, so nested
      // views are found at any depth.
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.invitePhoneCodeImg;
      ImageView invitePhoneCodeImg = rootView.findViewById(id);
      if (invitePhoneCodeImg == null) {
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

      id = R.id.sharePhoneRewardDes;
      TextView sharePhoneRewardDes = rootView.findViewById(id);
      if (sharePhoneRewardDes == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new RewardSharePhoneViewBinding((LinearLayout) rootView, contentLl, invitePhoneCodeImg,
          nameTv, parentRl, photoRl, sharePhoneRewardDes, userPhoto);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the message.
    // It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, not a copy or a new lookup.
    return rootLayout;
  }
}
