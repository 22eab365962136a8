/*
 * Binds the invite_friend_activity layout: a LinearLayout root with a background ImageView, a
 * LinearLayout container and two TextViews, shareWx and sharePyq. Views come either from inflate,
 * which creates them, or from an existing hierarchy passed to bind. In both cases all four must
 * exist before the binding is built.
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

public final class InviteFriendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareWx;

  /**
   * Private, so instances only come from bind, after every argument has been null-checked.
   */
  private InviteFriendActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull LinearLayout shareLL, @NonNull TextView sharePyq, @NonNull TextView shareWx) {
    this.root = rootView;
    this.bgImg = bgImg;
    this.shareLL = shareLL;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params on the root without attaching it;
    // addView does that when asked.
    View root = inflater.inflate(R.layout.invite_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup lands after the block with id set to the missing view's id. For
    // example, a missing shareLL reports shareLL even if later views are also absent.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = rootView.findViewById(id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      TextView sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      return new InviteFriendActivityBinding((LinearLayout) rootView, bgImg, shareLL, sharePyq,
          shareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
