/*
 * Binds the activity_chat_system layout, whose LinearLayout root holds a ChatListView. bind looks
 * up the list by id and throws with its resource name if it is absent. inflate builds the tree
 * without attaching it and then delegates to bind.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.ChatListView;

public final class ActivityChatSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatListView chattingLv;

  @NonNull
  public final LinearLayout parentLl;

  private ActivityChatSystemBinding(@NonNull LinearLayout rootView,
      @NonNull ChatListView chattingLv, @NonNull LinearLayout parentLl) {
    this.rootView = rootView;
    this.chattingLv = chattingLv;
    this.parentLl = parentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatting_lv;
      ChatListView chattingLv = (ChatListView) rootView.findViewById(id);
      if (chattingLv == null) {
        break missingId;
      }

      // parentLl is the root view itself, not a child found by id. It and getRoot return the same
      // object, and no lookup can fail for it.
      LinearLayout parentLl = (LinearLayout) rootView;

      return new ActivityChatSystemBinding((LinearLayout) rootView, chattingLv, parentLl);
    }
    // Reached only when the labelled block is left by break, with id still set to the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
