/*
 * Binds the include_share_image_view layout, a FrameLayout root with seventeen required
 * descendants of several view and container types. inflate builds the tree and passes it to bind,
 * which resolves each ID in a fixed order. Only when none is missing does bind hand all of them to
 * the private constructor. The root is kept privately for getRoot, while parentFl is a separate
 * lookup, so the two are distinct objects unless the root itself carries the parent_fl ID.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeShareImageViewBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout only when building the instance, after every lookup has
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView catchImg;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollNameTv;

  /**
   * Held as plain View and never cast in bind, so any element type with the empty_view ID
   * satisfies it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final FrameLayout headImgFl;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteDecTv;

  @NonNull
  public final LinearLayout inviteLl;

  @NonNull
  public final ImageView lightImg;

  /**
   * Found by ID like any other child, not taken from the root; findViewById also matches the view
   * it is called on, so this equals getRoot() only if the root has the parent_fl ID.
   */
  @NonNull
  public final FrameLayout parentFl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView weekTv;

  /**
   * Private, so instances come only from bind with all eighteen arguments already checked for
   * null.
   */
  private IncludeShareImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView catchImg,
      @NonNull ImageView codeImg, @NonNull FrameLayout contentFl, @NonNull ImageView dollImg,
      @NonNull TextView dollNameTv, @NonNull View emptyView, @NonNull ImageView headImg,
      @NonNull FrameLayout headImgFl, @NonNull TextView inviteCodeTv,
      @NonNull TextView inviteDecTv, @NonNull LinearLayout inviteLl, @NonNull ImageView lightImg,
      @NonNull FrameLayout parentFl, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView userNameTv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.catchImg = catchImg;
    this.codeImg = codeImg;
    this.contentFl = contentFl;
    this.dollImg = dollImg;
    this.dollNameTv = dollNameTv;
    this.emptyView = emptyView;
    this.headImg = headImg;
    this.headImgFl = headImgFl;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteDecTv = inviteDecTv;
    this.inviteLl = inviteLl;
    this.lightImg = lightImg;
    this.parentFl = parentFl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.userNameTv = userNameTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is left detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent can lend layout parameters without receiving the
    // view; attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_share_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareImageViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view not
    // found. Lookups run in the listed order, so with tv1 and week_tv both missing, tv1 is
    // reported.
    missingId: {
      id = R.id.catch_img;
      ImageView catchImg = (ImageView) rootView.findViewById(id);
      if (catchImg == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = (ImageView) rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = (FrameLayout) rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.doll_img;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.doll_name_tv;
      TextView dollNameTv = (TextView) rootView.findViewById(id);
      if (dollNameTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_fl;
      FrameLayout headImgFl = (FrameLayout) rootView.findViewById(id);
      if (headImgFl == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = (TextView) rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_dec_tv;
      TextView inviteDecTv = (TextView) rootView.findViewById(id);
      if (inviteDecTv == null) {
        break missingId;
      }

      id = R.id.invite_ll;
      LinearLayout inviteLl = (LinearLayout) rootView.findViewById(id);
      if (inviteLl == null) {
        break missingId;
      }

      id = R.id.light_img;
      ImageView lightImg = (ImageView) rootView.findViewById(id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.parent_fl;
      // A ClassCastException here rather than a missing-ID error means the element exists but is
      // not a FrameLayout.
      FrameLayout parentFl = (FrameLayout) rootView.findViewById(id);
      if (parentFl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = (TextView) rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast here is the last
      // check that can throw.
      return new IncludeShareImageViewBinding((FrameLayout) rootView, catchImg, codeImg, contentFl,
          dollImg, dollNameTv, emptyView, headImg, headImgFl, inviteCodeTv, inviteDecTv, inviteLl,
          lightImg, parentFl, tv1, tv2, userNameTv, weekTv);
    }
    // Converts the numeric ID back to its resource name so the exception message names the view,
    // for example week_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
