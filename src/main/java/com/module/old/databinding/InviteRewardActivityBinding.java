/*
 * Holds typed references to the views of the invite_reward_activity layout, so callers can reach
 * them without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up every required child by id and hands them all to the private constructor
 * in a single call. If any view is missing, bind throws an exception naming it, so no instance
 * ever exists with a null field. The title child is wrapped in its own IncludeTitleBinding rather
 * than kept as a plain view, and the root must be a RelativeLayout.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.AutoScrollTextView;
import com.module.old.widget.MyViewPager;

/**
 * Every field is final and assigned exactly once in the constructor, so a binding is fixed to one
 * inflated view tree; inflating again yields a new object over new views.
 */
public final class InviteRewardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollTextView autoTv;

  @NonNull
  public final RelativeLayout codeImgRl;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final ImageView getAssistsBottomImg;

  @NonNull
  public final LinearLayout getAssistsLL;

  @NonNull
  public final TextView getAssistsTv;

  @NonNull
  public final ImageView getInviteBottomImg;

  @NonNull
  public final LinearLayout getInviteLL;

  @NonNull
  public final TextView getInviteTv;

  @NonNull
  public final LinearLayout getRewardLL;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout inviteCoedLL;

  @NonNull
  public final TextView inviteRewardDes;

  @NonNull
  public final RelativeLayout scrollTvRl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareQQ;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareWeiBo;

  @NonNull
  public final TextView shareWx;

  /**
   * Unlike the other fields this is a nested binding, not a view, so the included layout's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final ImageView twoCodeImg;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private so that every instance comes through bind and its null checks. The argument order must
   * match the call at the end of bind, because many arguments share a type and a swap would still
   * compile.
   */
  private InviteRewardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollTextView autoTv, @NonNull RelativeLayout codeImgRl,
      @NonNull LinearLayout contentLL, @NonNull TextView explainTv,
      @NonNull ImageView getAssistsBottomImg, @NonNull LinearLayout getAssistsLL,
      @NonNull TextView getAssistsTv, @NonNull ImageView getInviteBottomImg,
      @NonNull LinearLayout getInviteLL, @NonNull TextView getInviteTv,
      @NonNull LinearLayout getRewardLL, @NonNull TextView inviteCode,
      @NonNull LinearLayout inviteCoedLL, @NonNull TextView inviteRewardDes,
      @NonNull RelativeLayout scrollTvRl, @NonNull ScrollView scrollView,
      @NonNull LinearLayout shareLL, @NonNull LinearLayout shareLayout, @NonNull TextView sharePyq,
      @NonNull TextView shareQQ, @NonNull TextView shareQzone, @NonNull TextView shareWeiBo,
      @NonNull TextView shareWx, @NonNull IncludeTitleBinding title, @NonNull ImageView twoCodeImg,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.autoTv = autoTv;
    this.codeImgRl = codeImgRl;
    this.contentLL = contentLL;
    this.explainTv = explainTv;
    this.getAssistsBottomImg = getAssistsBottomImg;
    this.getAssistsLL = getAssistsLL;
    this.getAssistsTv = getAssistsTv;
    this.getInviteBottomImg = getInviteBottomImg;
    this.getInviteLL = getInviteLL;
    this.getInviteTv = getInviteTv;
    this.getRewardLL = getRewardLL;
    this.inviteCode = inviteCode;
    this.inviteCoedLL = inviteCoedLL;
    this.inviteRewardDes = inviteRewardDes;
    this.scrollTvRl = scrollTvRl;
    this.scrollView = scrollView;
    this.shareLL = shareLL;
    this.shareLayout = shareLayout;
    this.sharePyq = sharePyq;
    this.shareQQ = shareQQ;
    this.shareQzone = shareQzone;
    this.shareWeiBo = shareWeiBo;
    this.shareWx = shareWx;
    this.title = title;
    this.twoCodeImg = twoCodeImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.invite_reward_activity, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a root inflated elsewhere.
   * findViewById searches the whole subtree, so the views need not be direct children.
   */
  @NonNull
  public static InviteRewardActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The block normally ends at its return; each break leaves it with id still holding the lookup
    // that failed, so control reaches the throw below only on failure.
    missingId: {
      // Lookups run in this fixed sequence and stop at the first null, so when several views are
      // missing only the earliest one here is reported.
      id = R.id.autoTv;
      AutoScrollTextView autoTv = rootView.findViewById(id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.codeImgRl;
      RelativeLayout codeImgRl = rootView.findViewById(id);
      if (codeImgRl == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.explainTv;
      TextView explainTv = rootView.findViewById(id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.getAssistsBottomImg;
      ImageView getAssistsBottomImg = rootView.findViewById(id);
      if (getAssistsBottomImg == null) {
        break missingId;
      }

      id = R.id.getAssistsLL;
      LinearLayout getAssistsLL = rootView.findViewById(id);
      if (getAssistsLL == null) {
        break missingId;
      }

      id = R.id.getAssistsTv;
      TextView getAssistsTv = rootView.findViewById(id);
      if (getAssistsTv == null) {
        break missingId;
      }

      id = R.id.getInviteBottomImg;
      ImageView getInviteBottomImg = rootView.findViewById(id);
      if (getInviteBottomImg == null) {
        break missingId;
      }

      id = R.id.getInviteLL;
      LinearLayout getInviteLL = rootView.findViewById(id);
      if (getInviteLL == null) {
        break missingId;
      }

      id = R.id.getInviteTv;
      TextView getInviteTv = rootView.findViewById(id);
      if (getInviteTv == null) {
        break missingId;
      }

      id = R.id.getRewardLL;
      LinearLayout getRewardLL = rootView.findViewById(id);
      if (getRewardLL == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteCoedLL;
      LinearLayout inviteCoedLL = rootView.findViewById(id);
      if (inviteCoedLL == null) {
        break missingId;
      }

      id = R.id.inviteRewardDes;
      TextView inviteRewardDes = rootView.findViewById(id);
      if (inviteRewardDes == null) {
        break missingId;
      }

      // The id scroll_tv_rl differs from the field name scrollTvRl, and likewise share_layout for
      // shareLayout, so searching the layout for the field name will not find these views.
      id = R.id.scroll_tv_rl;
      RelativeLayout scrollTvRl = rootView.findViewById(id);
      if (scrollTvRl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = rootView.findViewById(id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      TextView sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      TextView shareQQ = rootView.findViewById(id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      TextView shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.shareWeiBo;
      TextView shareWeiBo = rootView.findViewById(id);
      if (shareWeiBo == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if IncludeTitleBinding.bind throws, twoCodeImg and
      // viewPager are never checked.
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.twoCodeImg;
      ImageView twoCodeImg = rootView.findViewById(id);
      if (twoCodeImg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even though every child was found.
      return new InviteRewardActivityBinding((RelativeLayout) rootView, autoTv, codeImgRl,
          contentLL, explainTv, getAssistsBottomImg, getAssistsLL, getAssistsTv,
          getInviteBottomImg, getInviteLL, getInviteTv, getRewardLL, inviteCode, inviteCoedLL,
          inviteRewardDes, scrollTvRl, scrollView, shareLL, shareLayout, sharePyq, shareQQ,
          shareQzone, shareWeiBo, shareWx, binding_title, twoCodeImg, viewPager);
    }
    // Example: if shareQQ is absent, every earlier lookup passed and id equals R.id.shareQQ, which
    // getResourceName turns into a name of the form package:id/shareQQ for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
