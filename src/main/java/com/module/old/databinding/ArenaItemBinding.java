/*
 * Binds the arena_item resource, whose root is a RelativeLayout, to five typed child views.
 * inflate creates the tree, and bind resolves body_rl, describeTv, storeImg, storeName and tvLL in
 * that order. If one is missing, bind throws with that ID's resource name before any binding is
 * built.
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

public final class ArenaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout tvLl;

  private ArenaItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bodyRl,
      @NonNull TextView describeTv, @NonNull ImageView storeImg, @NonNull TextView storeName,
      @NonNull LinearLayout tvLL) {
    this.root = rootView;
    this.bodyRl = bodyRl;
    this.describeTv = describeTv;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.tvLl = tvLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArenaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes produce no layout parameters, which matters
    // if the view is later added to a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArenaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be built for the root. Attaching is a separate
    // addView call, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.arena_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArenaItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a failed lookup leaves in it the ID that the error
    // message reports.
    int id;
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyRl = rootView.findViewById(id);
      if (bodyRl == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.storeImg;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tvLL;
      LinearLayout tvLL = rootView.findViewById(id);
      if (tvLL == null) {
        break missingId;
      }

      // Reached only when all five children exist. The cast requires the given view to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ArenaItemBinding((RelativeLayout) rootView, bodyRl, describeTv, storeImg,
          storeName, tvLL);
    }
    // getResourceName turns the ID into its package:type/entry name, and throws
    // Resources.NotFoundException if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
