/*
 * Declares typed view handles for the chat screen layout, activity_chat, as a data-binding class.
 * The constructor only stores the views that a concrete binding passes in. Callers get instances
 * through the static inflate and bind helpers, which all end in inflateInternal or bind with the
 * default binding component. All fields are final and non-null, so every listed view must exist in
 * the layout.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.im.R;
import com.module.im.view.ChatVoiceButton;
import com.module.im.view.ChatVoiceRecordView;
import com.module.im.view.ScrollFaceOperationChat;

/**
 * It is abstract so that a layout-specific subclass can supply the views. The static factories
 * return that subclass typed as this class.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView chatBtnFace;

  @NonNull
  public final ImageView chatBtnMore;

  @NonNull
  public final TextView chatBtnSend;

  @NonNull
  public final ImageView chatBtnVoice;

  @NonNull
  public final View chatClick;

  @NonNull
  public final ScrollFaceOperationChat chatFaceGroup;

  @NonNull
  public final RelativeLayout chatHelper;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView chatOptPic;

  @NonNull
  public final ImageView chatOptVideo;

  @NonNull
  public final ConstraintLayout chatOtherLayout;

  @NonNull
  public final ChatVoiceRecordView chatRecordView;

  @NonNull
  public final ChatVoiceButton chatVoiceRecord;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTv;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView chatBtnFace, ImageView chatBtnMore, TextView chatBtnSend,
      ImageView chatBtnVoice, View chatClick, ScrollFaceOperationChat chatFaceGroup,
      RelativeLayout chatHelper, RecyclerView chatList, ImageView chatOptPic, ImageView chatOptVideo,
      ConstraintLayout chatOtherLayout, ChatVoiceRecordView chatRecordView,
      ChatVoiceButton chatVoiceRecord, ConstraintLayout inputLayout, EditText messageEt, Space space,
      TextView titleTv) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityChatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.chatBtnFace = chatBtnFace;
    this.chatBtnMore = chatBtnMore;
    this.chatBtnSend = chatBtnSend;
    this.chatBtnVoice = chatBtnVoice;
    this.chatClick = chatClick;
    this.chatFaceGroup = chatFaceGroup;
    this.chatHelper = chatHelper;
    this.chatList = chatList;
    this.chatOptPic = chatOptPic;
    this.chatOptVideo = chatOptVideo;
    this.chatOtherLayout = chatOtherLayout;
    this.chatRecordView = chatRecordView;
    this.chatVoiceRecord = chatVoiceRecord;
    this.inputLayout = inputLayout;
    this.messageEt = messageEt;
    this.space = space;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on, so with a non-null root and true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is created for R.layout.activity_chat and cast to this type.
    return (ActivityChatBinding)ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument version with a null root and no attaching.
    return (ActivityChatBinding)ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one. The layout id passed on
    // picks which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
