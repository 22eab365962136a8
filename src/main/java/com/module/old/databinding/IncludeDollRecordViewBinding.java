/*
 * Binds an include_doll_record_view tree whose LinearLayout root contains an image, a FrameLayout,
 * a MyListview, a LinearLayout with a TextView, and a ScrollImage. The caller gets an instance
 * through inflate, which inflates the layout and hands the root to bind, or by calling bind on an
 * already-inflated root. bind resolves the six children in a fixed sequence and only then calls
 * the private constructor, so every public field is non-null; any missing view stops binding with
 * an exception that names it.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;
import com.module.old.widget.ScrollImage;

public final class IncludeDollRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final FrameLayout listContentFm;

  /**
   * Typed as the widget classes MyListview and ScrollImage, so the layout must declare those
   * classes or subclasses at these ids.
   */
  @NonNull
  public final MyListview listview;

  @NonNull
  public final LinearLayout operationLl;

  @NonNull
  public final TextView operationTv;

  @NonNull
  public final ScrollImage scrollimage;

  /**
   * Stores the references as given; bind is the only caller and has already checked each one.
   */
  private IncludeDollRecordViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull FrameLayout listContentFm, @NonNull MyListview listview,
      @NonNull LinearLayout operationLl, @NonNull TextView operationTv,
      @NonNull ScrollImage scrollimage) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.listContentFm = listContentFm;
    this.listview = listview;
    this.operationLl = operationLl;
    this.operationTv = operationTv;
    this.scrollimage = scrollimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDollRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDollRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.include_doll_record_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDollRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.list_content_fm;
      FrameLayout listContentFm = rootView.findViewById(id);
      if (listContentFm == null) {
        break missingId;
      }

      id = R.id.listview;
      // findViewById is generic, so assigning its result to MyListview inserts a cast; a view of
      // another class at this id throws ClassCastException instead of being reported missing.
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.operation_ll;
      LinearLayout operationLl = rootView.findViewById(id);
      if (operationLl == null) {
        break missingId;
      }

      id = R.id.operation_tv;
      TextView operationTv = rootView.findViewById(id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.scrollimage;
      ScrollImage scrollimage = rootView.findViewById(id);
      if (scrollimage == null) {
        break missingId;
      }

      return new IncludeDollRecordViewBinding((LinearLayout) rootView, dollImg, listContentFm,
          listview, operationLl, operationTv, scrollimage);
    }
    // If dollImg, list_content_fm and listview exist but operation_ll does not, id is
    // R.id.operation_ll here and the message ends with id/operation_ll; operation_tv and
    // scrollimage are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
