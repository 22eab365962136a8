/*
 * Binds the doll_record_item layout: a LinearLayout root holding lineView, time, userName and
 * userPhoto. inflate creates the tree and passes it to bind, which looks each view up by id. The
 * binding is built only when all four exist; otherwise bind throws with the name of the first
 * missing id.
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

public final class DollRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under line_view is accepted, and bind does no cast
   * for it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  private DollRecordItemBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView time, @NonNull TextView userName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.time = time;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static DollRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // This is the last lookup, so a missing userPhoto is reported only if lineView, time and
      // userName were all found first.
      id = R.id.userPhoto;
      ImageView userPhoto = (ImageView) rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new DollRecordItemBinding((LinearLayout) rootView, lineView, time, userName,
          userPhoto);
    }
    // getResourceName gives the id's resource name for the message. The NullPointerException makes
    // a layout that does not match this class fail at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
