/*
 * Binds the game_record_layout tree: a TextView gameEmpty, a platform ListView and a
 * MySwipeRefreshLayout, all under a LinearLayout root. Creation always ends in bind, which checks
 * each of the three IDs in turn and only then builds the holder, so callers can use the fields
 * without null checks.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

public final class GameRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameEmpty;

  /**
   * A plain ListView, unlike the MyListview that other holders in this package bind under the same
   * ID name.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  private GameRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gameEmpty,
      @NonNull ListView listview, @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.gameEmpty = gameEmpty;
    this.listview = listview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination in which the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRecordLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // If swipeRefreshLayout alone is missing, the first two lookups succeed and the exception
    // names R.id.swipeRefreshLayout.
    missingId: {
      id = R.id.gameEmpty;
      TextView gameEmpty = rootView.findViewById(id);
      if (gameEmpty == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast is not checked against the layout: a root other than LinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new GameRecordLayoutBinding((LinearLayout) rootView, gameEmpty, listview,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
