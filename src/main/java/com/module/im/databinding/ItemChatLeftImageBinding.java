/*
 * Typed handle to the item_chat_left_image layout: received image message.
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

public abstract class ItemChatLeftImageBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the mapped array, the view with id chat_msg_img; like the other two
     * views it is set once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView chatMsgImg;
    /**
     * Slot 2, the chat_msg_time view.
     */
    @NonNull
    public final android.widget.TextView chatMsgTime;
    /**
     * Slot 3, the chat_msg_user view.
     */
    @NonNull
    public final android.widget.ImageView chatMsgUser;

    /**
     * Subclasses must pass the three views in the order image, time, user; swapping the two
     * ImageViews would compile but bind the wrong view to each field.
     */
    public ItemChatLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chatMsgImg
        , android.widget.TextView chatMsgTime
        , android.widget.ImageView chatMsgUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgImg = chatMsgImg;
        this.chatMsgTime = chatMsgTime;
        this.chatMsgUser = chatMsgUser;
    }

    /**
     * Default-component form; attaches the inflated layout to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false attach, the inflated view stays detached and gets no parent
        // layout params.
        return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, null, false, component);
    }
    public static ItemChatLeftImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for view against item_chat_left_image; the cast
        // throws ClassCastException if the object returned is of another binding type.
        return (ItemChatLeftImageBinding)bind(component, view, R.layout.item_chat_left_image);
    }
}
