/*
 * Binds the package_grid_layout layout. Its root, unlike the other bindings here, is a
 * RelativeLayout, so getRoot and the private root field use that type. Six children are required:
 * two layouts, a Button, a GridView and two TextViews. inflate feeds the inflated root to bind,
 * which finds each child by ID in order and throws on the first one missing, so a returned binding
 * never holds nulls.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class PackageGridLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allEmptyLayout;

  @NonNull
  public final Button dollButton;

  @NonNull
  public final TextView dollNumText;

  @NonNull
  public final LinearLayout dollNumLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView otherEmptyText;

  /**
   * allEmptyRl is typed RelativeLayout and dollNumLL LinearLayout. These types must match the
   * views in the layout, because findViewById's generic result is cast to the declared type when
   * bind assigns it.
   */
  private PackageGridLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allEmptyRl, @NonNull Button btnDoll, @NonNull TextView dollNum,
      @NonNull LinearLayout dollNumLL, @NonNull GridView gridView, @NonNull TextView otherEmpty) {
    this.rootView = rootView;
    this.allEmptyLayout = allEmptyRl;
    this.dollButton = btnDoll;
    this.dollNumText = dollNum;
    this.dollNumLayout = dollNumLL;
    this.gridView = gridView;
    this.otherEmptyText = otherEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageGridLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Six lookups run in a fixed order from allEmptyRl to otherEmpty. id is updated before each
    // one, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.allEmptyRl;
      RelativeLayout allEmptyRl = rootView.findViewById(id);
      if (allEmptyRl == null) {
        break missingId;
      }

      id = R.id.btn_doll;
      Button btnDoll = rootView.findViewById(id);
      if (btnDoll == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNum = rootView.findViewById(id);
      if (dollNum == null) {
        break missingId;
      }

      id = R.id.dollNumLL;
      LinearLayout dollNumLL = rootView.findViewById(id);
      if (dollNumLL == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.otherEmpty;
      TextView otherEmpty = rootView.findViewById(id);
      if (otherEmpty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root would fail this cast even with all
      // six children present.
      return new PackageGridLayoutBinding((RelativeLayout) rootView, allEmptyRl, btnDoll, dollNum,
          dollNumLL, gridView, otherEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
