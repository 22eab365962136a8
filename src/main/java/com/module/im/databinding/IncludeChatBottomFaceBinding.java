/*
 * View binding for the chat face panel include: a divider, a ViewPager and a page-control
 * LinearLayout inside a LinearLayout root. inflate always inflates without attaching, then adds
 * the root to parent itself when asked. bind looks up each child by id and throws with the
 * resource name of the first child it cannot find.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.im.R;

public final class IncludeChatBottomFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideView;

  @NonNull
  public final ViewPager myImageScrollView;

  @NonNull
  public final LinearLayout myPageControlView;

  private IncludeChatBottomFaceBinding(@NonNull LinearLayout rootView, @NonNull View divideView,
      @NonNull ViewPager myImageScrollView, @NonNull LinearLayout myPageControlView) {
    this.rootView = rootView;
    this.divideView = divideView;
    this.myImageScrollView = myImageScrollView;
    this.myPageControlView = myPageControlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.include_chat_bottom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatBottomFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. When a lookup returns null and breaks out, id still names
    // that view, so a layout without myPageControlView reports that id.
    missingId: {
      id = R.id.divide_view;
      View divideView = rootView.findViewById(id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.myImageScrollView;
      ViewPager myImageScrollView = rootView.findViewById(id);
      if (myImageScrollView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout myPageControlView = rootView.findViewById(id);
      if (myPageControlView == null) {
        break missingId;
      }

      // This cast requires the root of include_chat_bottom_face to be a LinearLayout.
      return new IncludeChatBottomFaceBinding((LinearLayout) rootView, divideView,
          myImageScrollView, myPageControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
