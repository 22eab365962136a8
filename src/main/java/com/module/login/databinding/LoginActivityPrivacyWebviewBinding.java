/*
 * Holds typed references to the title, content text and two buttons of the
 * login_activity_privacy_webview layout, and offers inflate and bind factories for it. There is no
 * bindable variable, so the binding only serves as view lookup. The short overloads pass
 * DataBindingUtil's default component to the long ones, which give the layout id to
 * ViewDataBinding.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;

public abstract class LoginActivityPrivacyWebviewBinding extends ViewDataBinding {
    @NonNull
    public final Button agreeBtn;
    @NonNull
    public final Button disagreeBtn;
    @NonNull
    public final TextView privacyContent;
    @NonNull
    public final TextView title;

    /**
     * Stores each view once. The subclass passes its bindings array in this parameter order, so
     * the order must not change.
     */
    public LoginActivityPrivacyWebviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button agreeBtn, Button disagreeBtn, TextView privacyContent,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBtn = agreeBtn;
        this.disagreeBtn = disagreeBtn;
        this.privacyContent = privacyContent;
        this.title = title;
    }

    @NonNull
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated views get no parent because the root is null and attachToRoot is false.
        return ViewDataBinding.<LoginActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.login_activity_privacy_webview, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.login_activity_privacy_webview, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from login_activity_privacy_webview, using the default
     * component.
     */
    public static LoginActivityPrivacyWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityPrivacyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginActivityPrivacyWebviewBinding)bind(component, view, R.layout.login_activity_privacy_webview);
    }
}
