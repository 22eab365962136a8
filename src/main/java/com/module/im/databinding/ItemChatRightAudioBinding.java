/*
 * Typed handle to the item_chat_right_audio layout: sent voice message.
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

public abstract class ItemChatRightAudioBinding extends ViewDataBinding {
    /**
     * Slot 1, chat_msg_audio_time; each view field is set once in the constructor and annotated
     * non-null.
     */
    @NonNull
    public final android.widget.TextView chatMsgAudioTime;
    /**
     * Slot 2, chat_msg_time.
     */
    @NonNull
    public final android.widget.TextView chatMsgTime;
    /**
     * Slot 3, chat_msg_user.
     */
    @NonNull
    public final android.widget.ImageView chatMsgUser;

    /**
     * Order is audio time, message time, user; the first two are both TextViews, so swapping them
     * compiles but crosses the views.
     */
    public ItemChatRightAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chatMsgAudioTime
        , android.widget.TextView chatMsgTime
        , android.widget.ImageView chatMsgUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgAudioTime = chatMsgAudioTime;
        this.chatMsgTime = chatMsgTime;
        this.chatMsgUser = chatMsgUser;
    }

    /**
     * Default-component inflate that attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates item_chat_right_audio by resource id and returns the binding
        // built for it.
        return ViewDataBinding.<ItemChatRightAudioBinding>inflateInternal(inflater, R.layout.item_chat_right_audio, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach give a detached view without parent layout params.
        return ViewDataBinding.<ItemChatRightAudioBinding>inflateInternal(inflater, R.layout.item_chat_right_audio, null, false, component);
    }
    public static ItemChatRightAudioBinding bind(@NonNull View view) {
        // Binds an already inflated root view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatRightAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view is bound to a different binding class.
        return (ItemChatRightAudioBinding)bind(component, view, R.layout.item_chat_right_audio);
    }
}
