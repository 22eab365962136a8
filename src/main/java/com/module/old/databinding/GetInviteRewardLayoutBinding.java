/*
 * Binds the get_invite_reward_layout tree, whose root is a RelativeLayout holding a TextView, a
 * nested RelativeLayout and a MyListview. inflate produces the tree, and bind checks the three
 * children by ID before building the holder. Once an instance exists, getRoot and the fields are
 * never null.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class GetInviteRewardLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other holders here; bind's cast
   * requires the layout's top element to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assistsTv;

  /**
   * A nested RelativeLayout that is a child of rootView, not the root itself.
   */
  @NonNull
  public final RelativeLayout assistsTvRl;

  @NonNull
  public final MyListview listview;

  private GetInviteRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assistsTv, @NonNull RelativeLayout assistsTvRl,
      @NonNull MyListview listview) {
    this.rootView = rootView;
    this.assistsTv = assistsTv;
    this.assistsTvRl = assistsTvRl;
    this.listview = listview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_invite_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetInviteRewardLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // The three lookups run in the order assistsTv, assistsTvRl, listview, and the first absent
    // one sets the ID named in the exception.
    missingId: {
      id = R.id.assistsTv;
      TextView assistsTv = rootView.findViewById(id);
      if (assistsTv == null) {
        break missingId;
      }

      id = R.id.assistsTvRl;
      RelativeLayout assistsTvRl = rootView.findViewById(id);
      if (assistsTvRl == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      return new GetInviteRewardLayoutBinding((RelativeLayout) rootView, assistsTv, assistsTvRl,
          listview);
    }
    // Reached only by a break, with id pointing at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
