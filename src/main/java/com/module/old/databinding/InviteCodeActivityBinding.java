/*
 * Binds the invite_code_activity layout: a RelativeLayout root with two invite-code EditText and
 * Button pairs, descriptive TextViews, an AutoScrollTextView and a nested title section. bind
 * looks up ten ids in a fixed order and takes parentRl directly from the root. It wraps the title
 * view in its own IncludeTitleBinding, so the result holds a binding within a binding. Any missing
 * id stops the sequence and is reported by resource name, so no partial instance is returned.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.AutoScrollTextView;

public final class InviteCodeActivityBinding implements ViewBinding {
  /**
   * The same RelativeLayout as parentRl; both names reach one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AutoScrollTextView autoTv;

  @NonNull
  public final Button friendCommit;

  @NonNull
  public final EditText friendInviteCode;

  @NonNull
  public final Button gfCommit;

  @NonNull
  public final EditText gfInviteCode;

  @NonNull
  public final LinearLayout inputFriendCoedLL;

  @NonNull
  public final TextView inviteContent;

  @NonNull
  public final TextView inviteDescribe;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final RelativeLayout scrollTvRl;

  /**
   * A nested binding rather than a View; the title's own children are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding title;

  private InviteCodeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollTextView autoTv, @NonNull Button friendCommit,
      @NonNull EditText friendInviteCode, @NonNull Button gfCommit, @NonNull EditText gfInviteCode,
      @NonNull LinearLayout inputFriendCoedLL, @NonNull TextView inviteContent,
      @NonNull TextView inviteDescribe, @NonNull RelativeLayout parentRl,
      @NonNull RelativeLayout scrollTvRl, @NonNull IncludeTitleBinding title) {
    this.root = rootView;
    this.autoTv = autoTv;
    this.friendCommit = friendCommit;
    this.friendInviteCode = friendInviteCode;
    this.gfCommit = gfCommit;
    this.gfInviteCode = gfInviteCode;
    this.inputFriendCoedLL = inputFriendCoedLL;
    this.inviteContent = inviteContent;
    this.inviteDescribe = inviteDescribe;
    this.parentRl = parentRl;
    this.scrollTvRl = scrollTvRl;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate attaches by hand after inflating detached; a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.invite_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of these checks decides which id an error names. If autoTv and friendCommit are
    // present but friendInviteCode is not, id still holds R.id.friendInviteCode at the break.
    missingId: {
      id = R.id.autoTv;
      AutoScrollTextView autoTv = rootView.findViewById(id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.friendCommit;
      Button friendCommit = rootView.findViewById(id);
      if (friendCommit == null) {
        break missingId;
      }

      id = R.id.friendInviteCode;
      EditText friendInviteCode = rootView.findViewById(id);
      if (friendInviteCode == null) {
        break missingId;
      }

      id = R.id.gfCommit;
      Button gfCommit = rootView.findViewById(id);
      if (gfCommit == null) {
        break missingId;
      }

      id = R.id.gfInviteCode;
      EditText gfInviteCode = rootView.findViewById(id);
      if (gfInviteCode == null) {
        break missingId;
      }

      id = R.id.inputFriendCoedLL;
      LinearLayout inputFriendCoedLL = rootView.findViewById(id);
      if (inputFriendCoedLL == null) {
        break missingId;
      }

      id = R.id.inviteContent;
      TextView inviteContent = rootView.findViewById(id);
      if (inviteContent == null) {
        break missingId;
      }

      id = R.id.inviteDescribe;
      TextView inviteDescribe = rootView.findViewById(id);
      if (inviteDescribe == null) {
        break missingId;
      }

      // No lookup is made for parentRl, so id keeps the value R.id.inviteDescribe here until the
      // next assignment overwrites it.
      RelativeLayout parentRl = (RelativeLayout) rootView;

      id = R.id.scroll_tv_rl;
      RelativeLayout scrollTvRl = rootView.findViewById(id);
      if (scrollTvRl == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is handed to IncludeTitleBinding.bind instead of being
      // stored directly.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title is known to be non-null. Anything IncludeTitleBinding.bind throws
      // propagates out of this method unchanged, bypassing the missing-id message below.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      return new InviteCodeActivityBinding((RelativeLayout) rootView, autoTv, friendCommit,
          friendInviteCode, gfCommit, gfInviteCode, inputFriendCoedLL, inviteContent, inviteDescribe,
          parentRl, scrollTvRl, binding_title);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
