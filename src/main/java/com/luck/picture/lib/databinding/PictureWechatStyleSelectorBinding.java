/*
 * Binds the layout R.layout.picture_wechat_style_selector. inflate builds the tree, and bind
 * resolves the RecyclerPreloadView and the empty-state text and pairs them with the root. The root
 * doubles as the container field, so container and getRoot return one RelativeLayout. Binding
 * fails with an exception naming the first missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class PictureWechatStyleSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerPreloadView pictureRecycler;

  @NonNull
  public final TextView tvEmpty;

  private PictureWechatStyleSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerPreloadView pictureRecycler,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.pictureRecycler = pictureRecycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned View is the layout root. attachToParent true then
    // relies on addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_wechat_style_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The container is the root itself. It takes no lookup, sets no id and can never trigger the
      // missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.picture_recycler;
      // The view found under this id must be a RecyclerPreloadView or a subclass, otherwise the
      // cast throws ClassCastException.
      RecyclerPreloadView pictureRecycler = (RecyclerPreloadView) rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PictureWechatStyleSelectorBinding((RelativeLayout) rootView, container,
          pictureRecycler, tvEmpty);
    }
    // Only the two lookups set id, so the message names either the recycler or the empty text,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
