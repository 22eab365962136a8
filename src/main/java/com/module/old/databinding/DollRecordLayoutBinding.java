/*
 * Binds the views of the doll_record_layout resource to typed fields so callers can reach them
 * without repeated lookups. Either inflate path creates the view tree and hands its root to bind.
 * bind looks up each required child by ID in a fixed order and builds the holder only when all
 * four are present.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;
import com.module.old.widget.MySwipeRefreshLayout;
import com.module.old.widget.ScrollImage;

public final class DollRecordLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * the layout's top element must be one, or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final MyListview listview;

  @NonNull
  public final ScrollImage scrollimage;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  private DollRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull MyListview listview, @NonNull ScrollImage scrollimage,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.listview = listview;
    this.scrollimage = scrollimage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent; parent, if given,
    // only supplies layout params. A true attachToParent with a null parent reaches addView on
    // null and throws.
    View root = inflater.inflate(R.layout.doll_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRecordLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // Lookups run in field order and stop at the first null, so when both listview and scrollimage
    // are absent only listview's ID is reported.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.scrollimage;
      ScrollImage scrollimage = rootView.findViewById(id);
      if (scrollimage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DollRecordLayoutBinding((LinearLayout) rootView, dollImg, listview, scrollimage,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
