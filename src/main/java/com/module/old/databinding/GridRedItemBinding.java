/*
 * Wraps one inflated grid_red_item layout, keeping its RelativeLayout root and ten child views as
 * public final fields so callers reach them without repeated lookups. Callers use either inflate
 * overload, which inflates the layout and hands the root to bind, or call bind directly on a view
 * that already holds that layout. bind looks up every child by id in a fixed order and builds the
 * instance only when all are found; otherwise it throws. Instances hold no other state and do not
 * change after construction.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class GridRedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind refuses to construct the
   * object unless each lookup succeeded.
   */
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final ImageView handImg;

  @NonNull
  public final ImageView imgInvitePoint;

  @NonNull
  public final RelativeLayout inviteRl;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView noOpneRedImg;

  @NonNull
  public final LinearLayout openRedLL;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found under the given root.
   */
  private GridRedItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpen,
      @NonNull TextView getMoney, @NonNull ImageView handImg, @NonNull ImageView imgInvitePoint,
      @NonNull RelativeLayout inviteRl, @NonNull TextView name, @NonNull ImageView noOpneRedImg,
      @NonNull LinearLayout openRedLL, @NonNull TextView time, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.getMoney = getMoney;
    this.handImg = handImg;
    this.imgInvitePoint = imgInvitePoint;
    this.inviteRl = inviteRl;
    this.name = name;
    this.noOpneRedImg = noOpneRedImg;
    this.openRedLL = openRedLL;
    this.time = time;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, but the returned view is the layout's own root rather than the parent, which
    // is what bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.grid_red_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below, and later lookups are not attempted; for example, if btn_open is found but
    // getMoney is not, id still holds R.id.getMoney at the break, so the message names that view.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.getMoney;
      TextView getMoney = rootView.findViewById(id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.handImg;
      ImageView handImg = rootView.findViewById(id);
      if (handImg == null) {
        break missingId;
      }

      id = R.id.img_invite_point;
      ImageView imgInvitePoint = rootView.findViewById(id);
      if (imgInvitePoint == null) {
        break missingId;
      }

      id = R.id.inviteRl;
      RelativeLayout inviteRl = rootView.findViewById(id);
      if (inviteRl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noOpneRedImg;
      ImageView noOpneRedImg = rootView.findViewById(id);
      if (noOpneRedImg == null) {
        break missingId;
      }

      id = R.id.openRedLL;
      LinearLayout openRedLL = rootView.findViewById(id);
      if (openRedLL == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type ends in
      // ClassCastException rather than the missing-view exception.
      return new GridRedItemBinding((RelativeLayout) rootView, btnOpen, getMoney, handImg,
          imgInvitePoint, inviteRl, name, noOpneRedImg, openRedLL, time, userPhoto);
    }
    // getResourceName turns the id into its package:type/entry name, so in the trace above the
    // message ends in id/getMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
