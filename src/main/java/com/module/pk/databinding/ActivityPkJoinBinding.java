/*
 * Typed handle to the activity_pk_join layout: the join-PK screen: machine picker, card notice, join and rules buttons, back.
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

public abstract class ActivityPkJoinBinding extends ViewDataBinding {
    /**
     * Card notice text; like the other four fields, it is assigned once by the implementing class
     * from its id map.
     */
    @NonNull
    public final android.widget.TextView pkCardNotify;
    /**
     * The view with id pk_do_join, from slot 2 in the implementation.
     */
    @NonNull
    public final android.widget.TextView pkDoJoin;
    @NonNull
    public final android.widget.TextView pkSelect;
    /**
     * The view with id pk_shuoming, from slot 4.
     */
    @NonNull
    public final android.widget.TextView pkShuoming;
    @NonNull
    public final android.widget.TextView textView9;

    /**
     * Views arrive in the order pkCardNotify, pkDoJoin, pkSelect, pkShuoming, textView9, matching
     * slots 1 to 5 in the implementation; reordering these parameters means reordering its casts
     * too.
     */
    public ActivityPkJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView pkCardNotify
        , android.widget.TextView pkDoJoin
        , android.widget.TextView pkSelect
        , android.widget.TextView pkShuoming
        , android.widget.TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkCardNotify = pkCardNotify;
        this.pkDoJoin = pkDoJoin;
        this.pkSelect = pkSelect;
        this.pkShuoming = pkShuoming;
        this.textView9 = textView9;
    }

    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; with attachToRoot true the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_pk_join through ViewDataBinding and returns the binding for that
        // layout.
        return ViewDataBinding.<ActivityPkJoinBinding>inflateInternal(inflater, R.layout.activity_pk_join, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, no layout params from a parent are applied to
        // the inflated view.
        return ViewDataBinding.<ActivityPkJoinBinding>inflateInternal(inflater, R.layout.activity_pk_join, null, false, component);
    }
    public static ActivityPkJoinBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_pk_join, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPkJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_pk_join for the result to be of this type.
        return (ActivityPkJoinBinding)bind(component, view, R.layout.activity_pk_join);
    }
}
