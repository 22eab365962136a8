/*
 * Inflates scroll_image or binds an existing copy, exposing its RelativeLayout root, the
 * ScaleViewPager inside it and a LinearLayout. bind looks up only the pager and the LinearLayout;
 * the third field, scrollRl, is the root itself. A missing child aborts with a
 * NullPointerException naming its ID.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.game.view.ScaleViewPager;

public final class ScrollImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ScaleViewPager myImageScrollView;

  @NonNull
  public final LinearLayout myPageControlView;

  @NonNull
  public final RelativeLayout scrollRl;

  private ScrollImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleViewPager myImageScrollView, @NonNull LinearLayout myPageControlView,
      @NonNull RelativeLayout scrollRl) {
    this.rootLayout = rootView;
    this.myImageScrollView = myImageScrollView;
    this.myPageControlView = myPageControlView;
    this.scrollRl = scrollRl;
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since adding is done by hand after inflating.
    View root = inflater.inflate(R.layout.scroll_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.myImageScrollView;
      // The lookup is assigned straight to ScaleViewPager, so a view with this ID but of another
      // type fails with a ClassCastException rather than the missing-ID error.
      ScaleViewPager myImageScrollView = rootView.findViewById(id);
      if (myImageScrollView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout myPageControlView = rootView.findViewById(id);
      if (myPageControlView == null) {
        break missingId;
      }

      // scrollRl and rootLayout end up as the same object, so changes through either reference
      // affect the same view.
      RelativeLayout scrollRl = (RelativeLayout) rootView;

      return new ScrollImageBinding((RelativeLayout) rootView, myImageScrollView, myPageControlView,
          scrollRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
