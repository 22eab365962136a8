/*
 * Typed handle to the item_chat_right_text layout: sent text message.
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

/**
 * Exposes the time text, message text and user image as final fields, with inflate and bind
 * factories tied to R.layout.item_chat_right_text.
 */
public abstract class ItemChatRightTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chatMsgTime;
    @NonNull
    public final android.widget.TextView chatMsgTxt;
    @NonNull
    public final android.widget.ImageView chatMsgUser;

    /**
     * Arguments must come in field order. _localFieldCount goes to ViewDataBinding as the count of
     * observed fields.
     */
    public ItemChatRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chatMsgTime
        , android.widget.TextView chatMsgTxt
        , android.widget.ImageView chatMsgUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgTime = chatMsgTime;
        this.chatMsgTxt = chatMsgTxt;
        this.chatMsgUser = chatMsgUser;
    }

    @NonNull
    public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. attachToRoot true adds the inflated view
        // to root; false lets root only provide layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters apply until the view is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, null, false, component);
    }
    public static ItemChatRightTextBinding bind(@NonNull View view) {
        // Wraps an already inflated item_chat_right_text view rather than inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatRightTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ItemChatRightTextBinding)bind(component, view, R.layout.item_chat_right_text);
    }
}
