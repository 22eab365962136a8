/*
 * Binds the activity_compressimg layout: a RelativeLayout root with two ImageViews and two
 * TextViews. The inflate overloads build the tree (the one-argument form with no parent) and pass
 * it to bind. bind resolves the four views by id in declaration order and stops at the first
 * missing one. Instances come only from bind, since the constructor is private.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ActivityCompressimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView compressImg;

  @NonNull
  public final ImageView compressIvTurn;

  @NonNull
  public final TextView compressTvCancel;

  @NonNull
  public final TextView compressTvSubmit;

  private ActivityCompressimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView compressImg, @NonNull ImageView compressIvTurn,
      @NonNull TextView compressTvCancel, @NonNull TextView compressTvSubmit) {
    this.rootView = rootView;
    this.compressImg = compressImg;
    this.compressIvTurn = compressIvTurn;
    this.compressTvCancel = compressTvCancel;
    this.compressTvSubmit = compressTvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means inflate always returns the layout root
    // itself, which is what bind needs. With attachToRoot true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_compressimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressimgBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. For example, if compress_tv_cancel is absent, id still
    // equals R.id.compress_tv_cancel when the break jumps out, and that resource name goes into
    // the exception.
    int id;
    missingId: {
      id = R.id.compress_img;
      ImageView compressImg = (ImageView) rootView.findViewById(id);
      if (compressImg == null) {
        break missingId;
      }

      id = R.id.compress_iv_turn;
      ImageView compressIvTurn = (ImageView) rootView.findViewById(id);
      if (compressIvTurn == null) {
        break missingId;
      }

      id = R.id.compress_tv_cancel;
      TextView compressTvCancel = (TextView) rootView.findViewById(id);
      if (compressTvCancel == null) {
        break missingId;
      }

      id = R.id.compress_tv_submit;
      TextView compressTvSubmit = (TextView) rootView.findViewById(id);
      if (compressTvSubmit == null) {
        break missingId;
      }

      return new ActivityCompressimgBinding((RelativeLayout) rootView, compressImg, compressIvTurn,
          compressTvCancel, compressTvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
