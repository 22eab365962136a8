/*
 * Declares the views of the item_pk_done layout, including a winner head image and winner award
 * text, along with the PkActiveItem they display. Its static factories either inflate the layout
 * or bind to an existing view. The concrete subclass implements setItem and decides how the item
 * reaches each view.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.module.pk.PkActiveItem;

public abstract class ItemPkDoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView pkHead;
    @NonNull
    public final TextView pkInfo;
    @NonNull
    public final TextView pkName;
    @NonNull
    public final TextView pkStartTime;
    @NonNull
    public final TextView pkUid;
    @NonNull
    public final TextView pkWinnerAward;
    @NonNull
    public final ImageView pkWinnerHead;
    /**
     * The item last given to setItem, exposed through getItem. It is null until one is set.
     */
    @Bindable
    public PkActiveItem mItem;

    /**
     * Views must be passed in the parameter order shown, or the fields will point at the wrong
     * views.
     */
    public ItemPkDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView3
        , ImageView pkHead
        , TextView pkInfo
        , TextView pkName
        , TextView pkStartTime
        , TextView pkUid
        , TextView pkWinnerAward
        , ImageView pkWinnerHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.pkHead = pkHead;
        this.pkInfo = pkInfo;
        this.pkName = pkName;
        this.pkStartTime = pkStartTime;
        this.pkUid = pkUid;
        this.pkWinnerAward = pkWinnerAward;
        this.pkWinnerHead = pkWinnerHead;
    }
    public abstract void setItem(@Nullable PkActiveItem Item);
    @Nullable
    public PkActiveItem getItem() {
        return mItem;
    }
    /**
     * Uses the default component, and when attachToRoot is true the inflated view is added to
     * root.
     */
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPkDoneBinding) ViewDataBinding.inflateInternal(inflater, com.module.pk.R.layout.item_pk_done, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the caller attaches the returned root view.
     */
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPkDoneBinding) ViewDataBinding.inflateInternal(inflater, com.module.pk.R.layout.item_pk_done, null, false, component);
    }
    /**
     * Binds to a view already inflated from item_pk_done rather than inflating a new one.
     */
    public static ItemPkDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPkDoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkDoneBinding)bind(component, view, com.module.pk.R.layout.item_pk_done);
    }
}
