/*
 * Typed handle to the item_chat_right_image layout: sent image message with upload progress and retry icon.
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
 * Keeps the five id'd views as final fields, set once in the constructor, and ties every inflate
 * and bind factory to R.layout.item_chat_right_image.
 */
public abstract class ItemChatRightImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chatMsgFailed;
    @NonNull
    public final android.widget.ImageView chatMsgImg;
    @NonNull
    public final android.widget.ProgressBar chatMsgProgress;
    @NonNull
    public final android.widget.TextView chatMsgTime;
    @NonNull
    public final android.widget.ImageView chatMsgUser;

    /**
     * The views arrive in field order: failed icon, image, progress bar, time text, user image.
     * _localFieldCount goes to ViewDataBinding unchanged as the number of observed fields.
     */
    public ItemChatRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chatMsgFailed
        , android.widget.ImageView chatMsgImg
        , android.widget.ProgressBar chatMsgProgress
        , android.widget.TextView chatMsgTime
        , android.widget.ImageView chatMsgUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgFailed = chatMsgFailed;
        this.chatMsgImg = chatMsgImg;
        this.chatMsgProgress = chatMsgProgress;
        this.chatMsgTime = chatMsgTime;
        this.chatMsgUser = chatMsgUser;
    }

    @NonNull
    public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument form.
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, null, false, component);
    }
    public static ItemChatRightImageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_chat_right_image instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatRightImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (ItemChatRightImageBinding)bind(component, view, R.layout.item_chat_right_image);
    }
}
