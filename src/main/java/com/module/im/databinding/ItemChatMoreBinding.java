/*
 * Typed handle to the item_chat_more layout: the "more history" footer (no bound views).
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

public abstract class ItemChatMoreBinding extends ViewDataBinding {

    /**
     * Receives no view references since the layout has no views with ids.
     */
    public ItemChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates item_chat_more with the default component, attaching it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates by resource id and returns the binding built for that layout.
        return ViewDataBinding.<ItemChatMoreBinding>inflateInternal(inflater, R.layout.item_chat_more, root, attachToRoot, component);
    }
    /**
     * Detached inflate with the default component.
     */
    @NonNull
    public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach return a detached view with no parent layout params
        // applied.
        return ViewDataBinding.<ItemChatMoreBinding>inflateInternal(inflater, R.layout.item_chat_more, null, false, component);
    }
    /**
     * Binds an already inflated item_chat_more root view using the default component.
     */
    public static ItemChatMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view resolves to a binding of a different class.
        return (ItemChatMoreBinding)bind(component, view, R.layout.item_chat_more);
    }
}
