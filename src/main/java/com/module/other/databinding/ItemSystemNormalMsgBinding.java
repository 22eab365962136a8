/*
 * Declares typed handles to the five views of the normal system message item, plus the static
 * entry points that produce them by inflating the layout or by binding an already inflated view.
 * Each non-deprecated overload fills in the default data binding component and forwards to a
 * deprecated overload. That overload passes the layout resource to the base class and casts the
 * result. The fields are final and set once in the constructor, so a binding never changes which
 * views it points to.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public abstract class ItemSystemNormalMsgBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickTv;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView msgTextTv;
    @NonNull
    public final TextView timeTv;
    public ItemSystemNormalMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clickTv, ImageView headImage, View lineView, TextView msgTextTv, TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickTv = clickTv;
        this.headImage = headImage;
        this.lineView = lineView;
        this.msgTextTv = msgTextTv;
        this.timeTv = timeTv;
    }
    @NonNull
    public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSystemNormalMsgBinding) inflateInternal(inflater, R.layout.item_system_normal_msg, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSystemNormalMsgBinding) inflateInternal(inflater, R.layout.item_system_normal_msg, root, attachToRoot, component);
    }
    public static ItemSystemNormalMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemNormalMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id along with the view so the base class can pick the binding for it,
        // and the result is cast to this type.
        return (ItemSystemNormalMsgBinding)bind(component, view, R.layout.item_system_normal_msg);
    }
}
