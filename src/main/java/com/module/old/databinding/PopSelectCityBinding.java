/*
 * Gives typed access to the pop_select_city layout: one TextView named btnCommit, three WheelView
 * fields (province, city, counties) and a container held as plain View. Both inflate overloads
 * build the view hierarchy and funnel into bind, so a binding made either way has passed the same
 * presence checks. bind also works on a root inflated elsewhere, provided that root is a
 * LinearLayout. All fields are final and set once in the private constructor.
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
import com.module.old.widget.pickerview.view.WheelView;

public final class PopSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final WheelView city;

  @NonNull
  public final WheelView counties;

  @NonNull
  public final View parentLl;

  @NonNull
  public final WheelView province;

  private PopSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull WheelView city, @NonNull WheelView counties, @NonNull View parentLl,
      @NonNull WheelView province) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.city = city;
    this.counties = counties;
    this.parentLl = parentLl;
    this.province = province;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params are taken from parent here. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.pop_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // btnCommit is declared as TextView, so any view in the layout that extends TextView, such
      // as a Button, satisfies this lookup.
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.city;
      WheelView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.counties;
      WheelView counties = rootView.findViewById(id);
      if (counties == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      View parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.province;
      WheelView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null, which is what lets
      // every field carry @NonNull.
      return new PopSelectCityBinding((LinearLayout) rootView, btnCommit, city, counties, parentLl,
          province);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
