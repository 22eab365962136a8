/*
 * Wraps the people_check_activity layout so callers reach its button, two text views and inner
 * linear layout through typed final fields instead of repeated lookups. Both inflate overloads end
 * in bind, which finds every required child once and builds the immutable holder. bind can also be
 * called on a view that other code already inflated. The root must be a LinearLayout and must
 * contain all four ids, or binding fails before any field is set.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class PeopleCheckActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final TextView tipTv;

  private PeopleCheckActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView remark, @NonNull LinearLayout remarkLl, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.commit = commit;
    this.remark = remark;
    this.remarkLl = remarkLl;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it. attachToRoot stays false,
    // so the view is added below only when the caller asks for it.
    View root = inflater.inflate(R.layout.people_check_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleCheckActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // four children were found.
      return new PeopleCheckActivityBinding((LinearLayout) rootView, commit, remark, remarkLl,
          tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
