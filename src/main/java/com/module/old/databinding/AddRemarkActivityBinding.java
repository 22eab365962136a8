/*
 * Binds the add_remark_activity layout, a LinearLayout root that holds an EditText and a TextView.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes it to bind. bind
 * resolves both views and throws on the first one it cannot find.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class AddRemarkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView surplusTvNum;

  private AddRemarkActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText remark,
      @NonNull TextView surplusTvNum) {
    this.rootView = rootView;
    this.remark = remark;
    this.surplusTvNum = surplusTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRemarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRemarkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_remark_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRemarkActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remark;
      // findViewById searches the whole tree under the root, so these views may sit at any depth.
      // The cast fails with ClassCastException if the view found has another type.
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.surplusTvNum;
      TextView surplusTvNum = (TextView) rootView.findViewById(id);
      if (surplusTvNum == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast requires the layout's top element to
      // be a LinearLayout.
      return new AddRemarkActivityBinding((LinearLayout) rootView, remark, surplusTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
