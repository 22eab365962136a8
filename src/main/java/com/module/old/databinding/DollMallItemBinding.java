/*
 * Binds the four views of the doll_mall_item layout, which has a LinearLayout root, into final
 * fields. inflate builds the tree, and bind resolves diamondTv, dollImg, dollName and exchangeTv
 * by id and throws if any of them is absent.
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

public final class DollMallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView exchangeTv;

  private DollMallItemBinding(@NonNull LinearLayout rootView, @NonNull TextView diamondTv,
      @NonNull ImageView dollImg, @NonNull TextView dollName, @NonNull TextView exchangeTv) {
    this.rootView = rootView;
    this.diamondTv = diamondTv;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.exchangeTv = exchangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation, so passing attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static DollMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollMallItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the labeled block can name
    // the first missing view.
    int id;
    missingId: {
      id = R.id.diamondTv;
      TextView diamondTv = (TextView) rootView.findViewById(id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = (TextView) rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = (TextView) rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all lookups have passed.
      return new DollMallItemBinding((LinearLayout) rootView, diamondTv, dollImg, dollName,
          exchangeTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
