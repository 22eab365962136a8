/*
 * Binds the include_share_double_pop layout: a LinearLayout root, exposed again as parentLl, plus
 * three text views. inflate builds the tree and passes it to bind, which resolves the text views
 * by ID and throws naming the first one missing.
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

public final class IncludeShareDoublePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView titleTv;

  private IncludeShareDoublePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLl, @NonNull TextView sharePyq, @NonNull TextView shareWx,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.parentLl = parentLl;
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
  public static IncludeShareDoublePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareDoublePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.include_share_double_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareDoublePopBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check, and parentLl itself is never reported
      // missing.
      LinearLayout parentLl = (LinearLayout) rootView;

      // id is set before each search; sharePyq comes first, so it is the one named if several text
      // views are absent.
      id = R.id.sharePyq;
      TextView sharePyq = (TextView) rootView.findViewById(id);
      if (sharePyq == null) {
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

      return new IncludeShareDoublePopBinding((LinearLayout) rootView, parentLl, sharePyq, shareWx,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
