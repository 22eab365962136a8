/*
 * Typed handle to the item_chat_left_audio layout: received voice message (no bound views).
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

public abstract class ItemChatLeftAudioBinding extends ViewDataBinding {

    /**
     * Takes no view references because the layout exposes no views with ids; the local field count
     * is passed through to the base class.
     */
    public ItemChatLeftAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates item_chat_left_audio under root, attaching it only when attachToRoot is true, using
     * the default binding component.
     */
    @NonNull
    public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding the data
        // binding library builds for it.
        return ViewDataBinding.<ItemChatLeftAudioBinding>inflateInternal(inflater, R.layout.item_chat_left_audio, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the inflated view unattached, with no parent layout
        // params applied.
        return ViewDataBinding.<ItemChatLeftAudioBinding>inflateInternal(inflater, R.layout.item_chat_left_audio, null, false, component);
    }
    public static ItemChatLeftAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatLeftAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for view against item_chat_left_audio, and the cast
        // gives it this type.
        return (ItemChatLeftAudioBinding)bind(component, view, R.layout.item_chat_left_audio);
    }
}
