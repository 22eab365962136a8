/*
 * Typed handle to the item_chat_left_text layout: received text message.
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

public abstract class ItemChatLeftTextBinding extends ViewDataBinding {
    /**
     * Set from slot 1 of the mapped array, the chat_msg_time view; each public view field is
     * assigned once in the constructor and annotated non-null.
     */
    @NonNull
    public final android.widget.TextView chatMsgTime;
    /**
     * Slot 2, the chat_msg_txt view.
     */
    @NonNull
    public final android.widget.TextView chatMsgTxt;
    /**
     * Slot 3, the chat_msg_user view.
     */
    @NonNull
    public final android.widget.ImageView chatMsgUser;

    /**
     * Parameters arrive as time, text, user; the first two are both TextViews, so swapping them
     * compiles yet crosses the views.
     */
    public ItemChatLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chatMsgTime
        , android.widget.TextView chatMsgTxt
        , android.widget.ImageView chatMsgUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgTime = chatMsgTime;
        this.chatMsgTxt = chatMsgTxt;
        this.chatMsgUser = chatMsgUser;
    }

    /**
     * Uses the default binding component and attaches to root only if attachToRoot is true.
     */
    @NonNull
    public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_chat_left_text by resource id through the base class, which returns the
        // binding built for it.
        return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach return a detached view without parent layout params.
        return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, null, false, component);
    }
    public static ItemChatLeftTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting the base bind result to this type throws if the view resolves to a different
        // binding class.
        return (ItemChatLeftTextBinding)bind(component, view, R.layout.item_chat_left_text);
    }
}
