/*
 * Holds typed references to the five child views of the express_item layout, a LinearLayout row
 * with two TextViews and three ImageViews. inflate builds the tree and passes its root to bind,
 * which resolves each child by ID before the constructor stores them. Any missing child stops
 * binding with an exception naming that child's resource.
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

public final class ExpressItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, so getRoot hands back the view the caller inflated or
   * supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView kuaidiDot;

  @NonNull
  public final ImageView kuaidiLineBottom;

  @NonNull
  public final ImageView kuaidiLineTop;

  @NonNull
  public final TextView time;

  private ExpressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView kuaidiDot, @NonNull ImageView kuaidiLineBottom,
      @NonNull ImageView kuaidiLineTop, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.kuaidiDot = kuaidiDot;
    this.kuaidiLineBottom = kuaidiLineBottom;
    this.kuaidiLineTop = kuaidiLineTop;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the row itself, which bind
    // needs; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // findViewById searches rootView and its descendants. For example, if kuaidi_line_bottom is
    // absent, address and kuaidi_dot are found first, id is left at R.id.kuaidi_line_bottom, and
    // the thrown message names that resource.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.kuaidi_dot;
      ImageView kuaidiDot = rootView.findViewById(id);
      if (kuaidiDot == null) {
        break missingId;
      }

      id = R.id.kuaidi_line_bottom;
      ImageView kuaidiLineBottom = rootView.findViewById(id);
      if (kuaidiLineBottom == null) {
        break missingId;
      }

      id = R.id.kuaidi_line_top;
      ImageView kuaidiLineTop = rootView.findViewById(id);
      if (kuaidiLineTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ExpressItemBinding((LinearLayout) rootView, address, kuaidiDot, kuaidiLineBottom,
          kuaidiLineTop, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
