/*
 * Wraps the game_chat_item layout, whose ConstraintLayout root holds one TextView. inflate always
 * inflates without attaching and adds the root to parent itself when asked. bind looks the
 * TextView up by id and throws a NullPointerException naming that id when the view is absent.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatItemContent;

  private GameChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatItemContent) {
    this.rootView = rootView;
    this.chatItemContent = chatItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_chat_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_item_content;
      TextView chatItemContent = rootView.findViewById(id);
      if (chatItemContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GameChatItemBinding((ConstraintLayout) rootView, chatItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
