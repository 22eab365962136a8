/*
 * Declares the views of the item_pk_detail_player layout and the PkPlayerItem they show. Its
 * static factories either inflate that layout or attach to an existing view, and both return the
 * binding for it. A subclass supplies setItem, which stores mItem and schedules a refresh.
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

import app.module.pk.vm.PkPlayerItem;

public abstract class ItemPkDetailPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView pkAccount;
    @NonNull
    public final ImageView pkHead;
    @NonNull
    public final TextView pkJoinTime;
    @NonNull
    public final TextView pkName;
    @NonNull
    public final TextView pkRank;
    /**
     * Holds the item last passed to setItem. getItem returns it and may return null.
     */
    @Bindable
    public PkPlayerItem mItem;

    /**
     * Receives views a subclass has already located. _localFieldCount tells the base class how
     * many observed objects to track.
     */
    public ItemPkDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView3
        , TextView pkAccount
        , ImageView pkHead
        , TextView pkJoinTime
        , TextView pkName
        , TextView pkRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.pkAccount = pkAccount;
        this.pkHead = pkHead;
        this.pkJoinTime = pkJoinTime;
        this.pkName = pkName;
        this.pkRank = pkRank;
    }
    public abstract void setItem(@Nullable PkPlayerItem Item);
    @Nullable
    public PkPlayerItem getItem() {
        return mItem;
    }
    /**
     * Uses the default binding component, and attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPkDetailPlayerBinding) ViewDataBinding.inflateInternal(inflater, com.module.pk.R.layout.item_pk_detail_player, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPkDetailPlayerBinding) ViewDataBinding.inflateInternal(inflater, com.module.pk.R.layout.item_pk_detail_player, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_pk_detail_player instead of inflating a new one.
     */
    public static ItemPkDetailPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPkDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkDetailPlayerBinding)bind(component, view, com.module.pk.R.layout.item_pk_detail_player);
    }
}
