/*
 * Wraps one row of the game_record_item layout, an ImageView and three TextViews inside a
 * LinearLayout, as typed fields. inflate creates the row and delegates to bind, which finds each
 * child by ID and passes them with the root to the private constructor. The constructor is
 * reachable only through bind, so every instance has all four views.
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

public final class GameRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView time;

  private GameRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull TextView dollName, @NonNull TextView result, @NonNull TextView time) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.result = result;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; parent only provides layout params for the root, and attaching
    // waits for addView below.
    View root = inflater.inflate(R.layout.game_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRecordItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // The order dollImg, dollName, result, time decides which ID appears in the exception when
    // several are absent.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new GameRecordItemBinding((LinearLayout) rootView, dollImg, dollName, result, time);
    }
    // getResourceName turns the failing integer ID back into its full resource name for the
    // message. This line is reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
