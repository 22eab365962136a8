/*
 * Builds the view-binding holder for game_activity_room_game_guide. inflate builds the
 * LinearLayout tree, and bind resolves its two children, an ImageView and a TextView, failing with
 * the missing id if either is absent.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameActivityRoomGameGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final TextView playGuideTv;

  private GameActivityRoomGameGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIconIv, @NonNull TextView playGuideTv) {
    this.rootView = rootView;
    this.closeIconIv = closeIconIv;
    this.playGuideTv = playGuideTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityRoomGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityRoomGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the layout root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_activity_room_game_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityRoomGameGuideBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // A null lookup breaks out with id naming the missing view. close_icon_iv is checked before
    // play_guide_tv, so if both are missing only close_icon_iv is reported.
    missingId: {
      id = R.id.close_icon_iv;
      ImageView closeIconIv = (ImageView) rootView.findViewById(id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.play_guide_tv;
      TextView playGuideTv = (TextView) rootView.findViewById(id);
      if (playGuideTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GameActivityRoomGameGuideBinding((LinearLayout) rootView, closeIconIv,
          playGuideTv);
    }
    // Resolves the numeric id to its resource name so the exception says which view the tree
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
