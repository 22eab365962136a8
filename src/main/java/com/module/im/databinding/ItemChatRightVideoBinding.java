/*
 * Declares the typed handle to the right-side video chat row: six public final view fields, plus
 * static factories that either inflate the layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or the inherited bind, called with the
 * item_chat_right_video layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemChatRightVideoBindingImpl decides which view fills
 * each field, so a field is only as reliable as the layout id it maps to.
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

public abstract class ItemChatRightVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chatMsgFailed;
    @NonNull
    public final android.widget.ProgressBar chatMsgProgress;
    @NonNull
    public final android.widget.TextView chatMsgTime;
    @NonNull
    public final android.widget.ImageView chatMsgUser;
    @NonNull
    public final android.widget.ImageView chatMsgVideoBg;
    @NonNull
    public final android.widget.ImageView imageView2;

    /**
     * Parameters come in alphabetical field order, not layout order. A subclass must pass views in
     * exactly this sequence, because swapping two ImageView arguments would still compile.
     */
    public ItemChatRightVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chatMsgFailed
        , android.widget.ProgressBar chatMsgProgress
        , android.widget.TextView chatMsgTime
        , android.widget.ImageView chatMsgUser
        , android.widget.ImageView chatMsgVideoBg
        , android.widget.ImageView imageView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgFailed = chatMsgFailed;
        this.chatMsgProgress = chatMsgProgress;
        this.chatMsgTime = chatMsgTime;
        this.chatMsgUser = chatMsgUser;
        this.chatMsgVideoBg = chatMsgVideoBg;
        this.imageView2 = imageView2;
    }

    @NonNull
    public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers never need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRightVideoBinding>inflateInternal(inflater, R.layout.item_chat_right_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is never attached and no parent layout params are applied, so
        // the caller must add it to a container.
        return ViewDataBinding.<ItemChatRightVideoBinding>inflateInternal(inflater, R.layout.item_chat_right_video, null, false, component);
    }
    public static ItemChatRightVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatRightVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_chat_right_video; bind is
        // given that layout id so it can look up the matching binding.
        return (ItemChatRightVideoBinding)bind(component, view, R.layout.item_chat_right_video);
    }
}
