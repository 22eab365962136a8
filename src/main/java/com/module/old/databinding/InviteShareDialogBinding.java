/*
 * Binds the invite_share_dialog layout to final typed fields: a LinearLayout root holding four
 * text views and one inner LinearLayout. The inflate overloads create the layout and pass its root
 * to bind. bind checks each required id in turn and throws, naming the first missing one, before
 * any instance is built; the private constructor only stores the results.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class InviteShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView titleTv;

  private InviteShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout shareLL, @NonNull TextView sharePyq, @NonNull TextView shareWx,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.shareLL = shareLL;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_share_dialog, parent, false);
    // A true attachToParent needs a non-null parent. The view is added after inflation so that
    // bind still receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The id content_tv maps to the field contentTv, and title_tv to titleTv. Each break exits
      // the labeled block with id set to the first lookup that returned null.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a LinearLayout, regardless of whether every child
      // was found.
      return new InviteShareDialogBinding((LinearLayout) rootView, contentTv, shareLL, sharePyq,
          shareWx, titleTv);
    }
    // Reached only through a break, so id names the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
