/*
 * Builds a view-binding holder for the game_activity_room_coin_guide layout, whose root is a
 * LinearLayout. inflate creates the tree, and bind resolves seven child views by id and fails fast
 * if any one is absent. Both inflate overloads end in bind, so the same checks apply whether the
 * tree is new or supplied by the caller. The holder keeps no state beyond its final view
 * references.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameActivityRoomCoinGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout normalPlay;

  @NonNull
  public final LinearLayout pushPlay;

  @NonNull
  public final Button showPushBtn;

  @NonNull
  public final Button showTimePlayBtn;

  @NonNull
  public final LinearLayout superPlay;

  @NonNull
  public final LinearLayout timePlay;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private GameActivityRoomCoinGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout normalPlay,
      @NonNull LinearLayout pushPlay, @NonNull Button showPushBtn,
      @NonNull Button showTimePlayBtn, @NonNull LinearLayout superPlay,
      @NonNull LinearLayout timePlay) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.normalPlay = normalPlay;
    this.pushPlay = pushPlay;
    this.showPushBtn = showPushBtn;
    this.showTimePlayBtn = showTimePlayBtn;
    this.superPlay = superPlay;
    this.timePlay = timePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because inflating with attach
    // true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.game_activity_room_coin_guide, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // Each null lookup breaks out of this labeled block with id still naming the view that was
    // missing, and reaching the return means all seven were found. For example, if normalPlay is
    // absent, close_icon resolves first, id becomes R.id.normalPlay, and the error names that id.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.normalPlay;
      LinearLayout normalPlay = (LinearLayout) rootView.findViewById(id);
      if (normalPlay == null) {
        break missingId;
      }

      id = R.id.pushPlay;
      LinearLayout pushPlay = (LinearLayout) rootView.findViewById(id);
      if (pushPlay == null) {
        break missingId;
      }

      id = R.id.show_push_btn;
      Button showPushBtn = (Button) rootView.findViewById(id);
      if (showPushBtn == null) {
        break missingId;
      }

      id = R.id.show_time_play_btn;
      Button showTimePlayBtn = (Button) rootView.findViewById(id);
      if (showTimePlayBtn == null) {
        break missingId;
      }

      id = R.id.superPlay;
      LinearLayout superPlay = (LinearLayout) rootView.findViewById(id);
      if (superPlay == null) {
        break missingId;
      }

      id = R.id.timePlay;
      LinearLayout timePlay = (LinearLayout) rootView.findViewById(id);
      if (timePlay == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other class throws ClassCastException
      // here.
      return new GameActivityRoomCoinGuideBinding((LinearLayout) rootView, closeIcon, normalPlay,
          pushPlay, showPushBtn, showTimePlayBtn, superPlay, timePlay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // NullPointerException reports a missing view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
