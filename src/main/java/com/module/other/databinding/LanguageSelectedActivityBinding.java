/*
 * Gives the language selection screen typed access to eight views: a back icon, a title, a save
 * button, three text options, a check box and view4. Instances come from the static inflate and
 * bind overloads. The short forms supply the default data binding component and defer to
 * deprecated forms that name language_selected_activity and cast the base-class result. The
 * constructor fixes the views in final fields, and subclasses call it with the views already found
 * in the layout.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public abstract class LanguageSelectedActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView languageBack;
    @NonNull
    public final TextView languageChina;
    @NonNull
    public final TextView languageEnglish;
    @NonNull
    public final TextView languageSaveBtn;
    @NonNull
    public final AppCompatCheckBox languageSelectedBox;
    @NonNull
    public final TextView languageSys;
    @NonNull
    public final TextView languageTitle;
    @NonNull
    public final View view4;
    /**
     * The view parameters are ordered alphabetically by field name, not in the order of the layout
     * ids, and subclasses must pass them in exactly this order.
     */
    public LanguageSelectedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView languageBack, TextView languageChina, TextView languageEnglish, TextView languageSaveBtn
        , AppCompatCheckBox languageSelectedBox, TextView languageSys, TextView languageTitle, View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageBack = languageBack;
        this.languageChina = languageChina;
        this.languageEnglish = languageEnglish;
        this.languageSaveBtn = languageSaveBtn;
        this.languageSelectedBox = languageSelectedBox;
        this.languageSys = languageSys;
        this.languageTitle = languageTitle;
        this.view4 = view4;
    }
    @NonNull
    public static LanguageSelectedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that need a parent for layout parameters use this form; the default component is
        // fetched again on every call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LanguageSelectedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LanguageSelectedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root unattached.
        return (LanguageSelectedActivityBinding) inflateInternal(inflater, R.layout.language_selected_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LanguageSelectedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LanguageSelectedActivityBinding) inflateInternal(inflater, R.layout.language_selected_activity, root, attachToRoot, component);
    }
    public static LanguageSelectedActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LanguageSelectedActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind forms end here; the layout id is passed so the base class can build the
        // binding for language_selected_activity, and the cast assumes that binding is this type.
        return (LanguageSelectedActivityBinding)bind(component, view, R.layout.language_selected_activity);
    }
}
