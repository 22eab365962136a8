/*
 * Binds the advertisement_banner layout: a RelativeLayout root holding a close ImageView, a
 * ViewPager and a LinearLayout. bind resolves the three children by id in order, treats the root
 * itself as scrollRl, and throws naming the first missing id. The inflate overloads build the tree
 * and delegate to bind.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.old.R;

public final class AdvertisementBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ViewPager myImageScrollView;

  @NonNull
  public final LinearLayout myPageControlView;

  @NonNull
  public final RelativeLayout scrollRl;

  private AdvertisementBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ViewPager myImageScrollView, @NonNull LinearLayout myPageControlView,
      @NonNull RelativeLayout scrollRl) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.myImageScrollView = myImageScrollView;
    this.myPageControlView = myPageControlView;
    this.scrollRl = scrollRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout parameters
    // from parent. The root is then added only when attachToParent is true.
    View root = inflater.inflate(R.layout.advertisement_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementBannerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception after the block names the missing view, for
    // example myPageControlView if only that id is absent.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.myImageScrollView;
      ViewPager myImageScrollView = (ViewPager) rootView.findViewById(id);
      if (myImageScrollView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout myPageControlView = (LinearLayout) rootView.findViewById(id);
      if (myPageControlView == null) {
        break missingId;
      }

      // scrollRl aliases the root, so it and getRoot always return the same RelativeLayout.
      RelativeLayout scrollRl = (RelativeLayout) rootView;

      return new AdvertisementBannerBinding((RelativeLayout) rootView, btnClose, myImageScrollView,
          myPageControlView, scrollRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
