/*
 * Typed handle to the activity_pk_detail layout: the PK detail screen: back and the header/player list.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ActivityPkDetailBinding extends ViewDataBinding {
    /**
     * The list view, passed in by the implementing class from its id map; being final, it stays
     * the same view for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pkDetailList;
    @NonNull
    public final android.widget.TextView textView9;

    /**
     * Only subclasses call this, passing views already found in the inflated layout;
     * _localFieldCount is the number of observed fields, 0 in the implementation.
     */
    public ActivityPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView pkDetailList
        , android.widget.TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkDetailList = pkDetailList;
        this.textView9 = textView9;
    }

    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_pk_detail through ViewDataBinding, which returns the binding for that
        // layout; the type parameter must match that layout's binding class.
        return ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds getRoot() itself.
        return ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, null, false, component);
    }
    public static ActivityPkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_pk_detail for the returned binding to be of this type.
        return (ActivityPkDetailBinding)bind(component, view, R.layout.activity_pk_detail);
    }
}
