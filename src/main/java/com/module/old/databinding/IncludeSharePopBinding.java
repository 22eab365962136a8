/*
 * Binds the include_share_pop layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id, then either passes them all to the
 * private constructor or throws, naming the first id it could not find. The root must be a
 * LinearLayout and is stored both as rootView and as parentLayout, so the two always refer to one
 * object.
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

public final class IncludeSharePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view itself, not from a child lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView pyqShareText;

  @NonNull
  public final TextView qqShareText;

  @NonNull
  public final TextView qzoneShareText;

  @NonNull
  public final TextView weiboShareText;

  @NonNull
  public final TextView wxShareText;

  @NonNull
  public final TextView titleText;

  private IncludeSharePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLl,
      @NonNull TextView sharePyq, @NonNull TextView shareQQ, @NonNull TextView shareQzone,
      @NonNull TextView shareWeiBo, @NonNull TextView shareWx, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.parentLayout = parentLl;
    this.pyqShareText = sharePyq;
    this.qqShareText = shareQQ;
    this.qzoneShareText = shareQzone;
    this.weiboShareText = shareWeiBo;
    this.wxShareText = shareWx;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters and inflate returns the
    // inflated root, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_share_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSharePopBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-id error.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.sharePyq;
      TextView sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      TextView shareQQ = rootView.findViewById(id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      TextView shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.shareWeiBo;
      TextView shareWeiBo = rootView.findViewById(id);
      if (shareWeiBo == null) {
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

      // Reached only when all six lookups returned non-null. The lookup order and the argument
      // order must both change if a view is added.
      return new IncludeSharePopBinding((LinearLayout) rootView, parentLl, sharePyq, shareQQ,
          shareQzone, shareWeiBo, shareWx, titleTv);
    }
    // id still holds the lookup that failed. If sharePyq and shareQQ are both absent, the message
    // names sharePyq, because it is checked first and the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
