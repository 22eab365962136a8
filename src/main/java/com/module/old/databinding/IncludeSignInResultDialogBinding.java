/*
 * Binds the include_sign_in_result_dialog layout, whose root is a RelativeLayout, to typed fields
 * for ten required children plus the root. inflate creates the tree and passes its root to bind.
 * bind checks each child id in turn, then builds the binding or throws, naming the first missing
 * id. The root is stored twice, privately as rootView and publicly as parentLayout.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

import me.grantland.widget.AutofitTextView;

public final class IncludeSignInResultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundHookLayout;

  /**
   * A field holding the view found at btn_get, not a getter method.
   */
  @NonNull
  public final TextView getButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AutofitTextView decText;

  /**
   * Typed as a plain View, so any widget carrying the empty_view id passes; only its absence
   * fails.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout lightLayout;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AutofitTextView titleText;

  private IncludeSignInResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroundHook, @NonNull TextView btnGet, @NonNull FrameLayout contentFl,
      @NonNull AutofitTextView decTv, @NonNull View emptyView, @NonNull ImageView iconImg,
      @NonNull FrameLayout lightFl, @NonNull ImageView lightImg, @NonNull TextView nameTv,
      @NonNull RelativeLayout parentRl, @NonNull AutofitTextView titleTv) {
    this.rootView = rootView;
    this.backgroundHookLayout = backgroundHook;
    this.getButton = btnGet;
    this.contentLayout = contentFl;
    this.decText = decTv;
    this.emptyView = emptyView;
    this.iconImage = iconImg;
    this.lightLayout = lightFl;
    this.lightImage = lightImg;
    this.nameText = nameTv;
    this.parentLayout = parentRl;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignInResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignInResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated RelativeLayout itself, which bind
    // needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.include_sign_in_result_dialog, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignInResultDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.background_hook;
      FrameLayout backgroundHook = rootView.findViewById(id);
      if (backgroundHook == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      AutofitTextView decTv = rootView.findViewById(id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.light_fl;
      FrameLayout lightFl = rootView.findViewById(id);
      if (lightFl == null) {
        break missingId;
      }

      id = R.id.light_img;
      ImageView lightImg = rootView.findViewById(id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // This cast runs after nine lookups have succeeded. If the root is not a RelativeLayout it
      // throws ClassCastException here, before title_tv is checked.
      RelativeLayout parentRl = (RelativeLayout) rootView;

      id = R.id.title_tv;
      AutofitTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // parentRl fills two arguments: the root returned by getRoot() and the public parentLayout.
      return new IncludeSignInResultDialogBinding(parentRl, backgroundHook, btnGet,
          contentFl, decTv, emptyView, iconImg, lightFl, lightImg, nameTv,
          parentRl, titleTv);
    }
    // For a layout that lacks only title_tv, every earlier lookup succeeds, id is left as
    // R.id.title_tv, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
