/*
 * Gives typed access to the views of the include_get_doll_success_dialog layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind, which resolves fifteen children by ID from the root. Only when every one is found does the
 * private constructor store them. The root is held privately and returned by getRoot, and all
 * fields are final, so a binding always describes the single tree it was built from.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.StrokeTextView;

public final class IncludeGetDollSuccessDialogBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to FrameLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView catchImg;

  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ImageView dollImg;

  /**
   * Typed as the project's StrokeTextView, so the doll_name_tv element must be that class or a
   * subclass, otherwise the cast in bind throws.
   */
  @NonNull
  public final StrokeTextView dollNameTv;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareQQ;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareRewardTv;

  @NonNull
  public final TextView shareWeiBo;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private IncludeGetDollSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView catchImg, @NonNull ImageButton closeImg, @NonNull ImageView codeImg,
      @NonNull ImageView dollImg, @NonNull StrokeTextView dollNameTv,
      @NonNull TextView inviteCodeTv, @NonNull ImageView lightImg, @NonNull LinearLayout shareLl,
      @NonNull TextView sharePyq, @NonNull TextView shareQQ, @NonNull TextView shareQzone,
      @NonNull TextView shareRewardTv, @NonNull TextView shareWeiBo, @NonNull TextView shareWx,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.catchImg = catchImg;
    this.closeImg = closeImg;
    this.codeImg = codeImg;
    this.dollImg = dollImg;
    this.dollNameTv = dollNameTv;
    this.inviteCodeTv = inviteCodeTv;
    this.lightImg = lightImg;
    this.shareLl = shareLl;
    this.sharePyq = sharePyq;
    this.shareQQ = shareQQ;
    this.shareQzone = shareQzone;
    this.shareRewardTv = shareRewardTv;
    this.shareWeiBo = shareWeiBo;
    this.shareWx = shareWx;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGetDollSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGetDollSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false so it can supply layout
    // parameters without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_get_doll_success_dialog, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeGetDollSuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming exactly the
    // view not found. Because lookups run in this fixed order, if close_img and title_tv are both
    // missing, close_img is reported.
    missingId: {
      id = R.id.catch_img;
      ImageView catchImg = (ImageView) rootView.findViewById(id);
      if (catchImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageButton closeImg = (ImageButton) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = (ImageView) rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.doll_img;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.doll_name_tv;
      StrokeTextView dollNameTv = (StrokeTextView) rootView.findViewById(id);
      if (dollNameTv == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = (TextView) rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.light_img;
      ImageView lightImg = (ImageView) rootView.findViewById(id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = (LinearLayout) rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      TextView sharePyq = (TextView) rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      TextView shareQQ = (TextView) rootView.findViewById(id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      TextView shareQzone = (TextView) rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_reward_tv;
      TextView shareRewardTv = (TextView) rootView.findViewById(id);
      if (shareRewardTv == null) {
        break missingId;
      }

      id = R.id.shareWeiBo;
      TextView shareWeiBo = (TextView) rootView.findViewById(id);
      if (shareWeiBo == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = (TextView) rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new IncludeGetDollSuccessDialogBinding((FrameLayout) rootView, catchImg, closeImg,
          codeImg, dollImg, dollNameTv, inviteCodeTv, lightImg, shareLl, sharePyq, shareQQ,
          shareQzone, shareRewardTv, shareWeiBo, shareWx, titleTv);
    }
    // Converts the numeric ID to its resource name so the message names the view, for example
    // title_tv, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
