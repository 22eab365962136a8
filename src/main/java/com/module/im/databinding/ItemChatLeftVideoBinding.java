/*
 * Typed handle to the item_chat_left_video layout: received video message.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.im.R;

public abstract class ItemChatLeftVideoBinding extends ViewDataBinding {
    /**
     * Slot 1, chat_msg_failed; each view field is assigned once in the constructor from the mapped
     * array.
     */
    @NonNull
    public final android.widget.ImageView chatMsgFailed;
    /**
     * Slot 2, the ProgressBar with id chat_msg_progress.
     */
    @NonNull
    public final android.widget.ProgressBar chatMsgProgress;
    /**
     * Slot 3, chat_msg_time.
     */
    @NonNull
    public final android.widget.TextView chatMsgTime;
    /**
     * Slot 4, chat_msg_user.
     */
    @NonNull
    public final android.widget.ImageView chatMsgUser;
    /**
     * Slot 5, chat_msg_video_bg.
     */
    @NonNull
    public final android.widget.ImageView chatMsgVideoBg;

    /**
     * The five views arrive in slot order 1 to 5; three are ImageViews (failed, user, video
     * background), so swapping any of them compiles but binds the wrong view.
     */
    public ItemChatLeftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chatMsgFailed
        , android.widget.ProgressBar chatMsgProgress
        , android.widget.TextView chatMsgTime
        , android.widget.ImageView chatMsgUser
        , android.widget.ImageView chatMsgVideoBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgFailed = chatMsgFailed;
        this.chatMsgProgress = chatMsgProgress;
        this.chatMsgTime = chatMsgTime;
        this.chatMsgUser = chatMsgUser;
        this.chatMsgVideoBg = chatMsgVideoBg;
    }

    @NonNull
    public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form that attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates item_chat_left_video by resource id and returns the binding
        // built for it.
        return ViewDataBinding.<ItemChatLeftVideoBinding>inflateInternal(inflater, R.layout.item_chat_left_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the detached inflate below but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach give a detached view with no parent layout params.
        return ViewDataBinding.<ItemChatLeftVideoBinding>inflateInternal(inflater, R.layout.item_chat_left_video, null, false, component);
    }
    public static ItemChatLeftVideoBinding bind(@NonNull View view) {
        // Default-component bind of an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatLeftVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if view is bound to a different binding class.
        return (ItemChatLeftVideoBinding)bind(component, view, R.layout.item_chat_left_video);
    }
}
