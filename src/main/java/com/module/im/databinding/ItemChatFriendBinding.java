/*
 * Typed handle to the item_chat_friend layout: one friend row with avatar, name, last message, unread count and online dots.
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
 * Declares the views and the factory methods. The concrete subclass built by mapBindings does the
 * lookup, and inflate and bind return it through this type.
 */
public abstract class ItemChatFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemFriendContent;
    @NonNull
    public final android.widget.ImageView itemFriendImg;
    @NonNull
    public final android.widget.TextView itemFriendName;
    /**
     * The offline and online markers are plain Views, shown or hidden as dots, not text.
     */
    @NonNull
    public final android.view.View itemFriendOffline;
    @NonNull
    public final android.view.View itemFriendOnline;
    @NonNull
    public final android.widget.TextView itemFriendUnread;

    /**
     * Each view arrives already found and cast by the concrete subclass. _localFieldCount goes to
     * ViewDataBinding for its observer slots.
     */
    public ItemChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemFriendContent
        , android.widget.ImageView itemFriendImg
        , android.widget.TextView itemFriendName
        , android.view.View itemFriendOffline
        , android.view.View itemFriendOnline
        , android.widget.TextView itemFriendUnread
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFriendContent = itemFriendContent;
        this.itemFriendImg = itemFriendImg;
        this.itemFriendName = itemFriendName;
        this.itemFriendOffline = itemFriendOffline;
        this.itemFriendOnline = itemFriendOnline;
        this.itemFriendUnread = itemFriendUnread;
    }

    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_chat_friend and returns the binding the framework
        // builds for it.
        return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved, so the caller must give them
        // when adding the row.
        return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ItemChatFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_chat_friend.
        return (ItemChatFriendBinding)bind(component, view, R.layout.item_chat_friend);
    }
}
