/*
 * View references of layout activity_setting for data binding; inflate and bind factories pass the layout id to ViewDataBinding.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * The constructor is protected, so code gets this binding of R.layout.activity_setting only from
 * the static inflate and bind methods.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressRl;

  @NonNull
  public final android.widget.TextView agreementTv;

  /**
   * bgMusicSwitch and soundSwitch are typed as SlideSwitch, so that widget's own methods can be
   * called without a cast; if the layout holds any other class at those ids, the Impl's casts
   * fail.
   */
  @NonNull
  public final com.module.old.widget.SlideSwitch bgMusicSwitch;

  @NonNull
  public final android.widget.TextView cacheSize;

  @NonNull
  public final android.widget.TextView closeAccount;

  @NonNull
  public final android.widget.TextView contact;

  @NonNull
  public final android.widget.TextView contactGroup;

  @NonNull
  public final android.widget.TextView feedback;

  @NonNull
  public final android.widget.TextView juvenileItem;

  @NonNull
  public final android.widget.TextView languageLl;

  @NonNull
  public final android.widget.TextView loginOut;

  @NonNull
  public final android.widget.TextView packageRl;

  @NonNull
  public final android.widget.ImageView settingBack;

  @NonNull
  public final com.module.old.widget.SlideSwitch soundSwitch;

  @NonNull
  public final android.widget.TextView versionInfoTv;

  /**
   * versionLl is the only LinearLayout field; settingBack is the only ImageView, and the rest are
   * TextViews apart from the two switches.
   */
  @NonNull
  public final android.widget.LinearLayout versionLl;

  /**
   * Sixteen final references are assigned once in parameter order; for example addressRl, the
   * first parameter, is filled from slot 14. _localFieldCount arrives as 0 from the Impl.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressRl, android.widget.TextView agreementTv, com.module.old.widget.SlideSwitch bgMusicSwitch, android.widget.TextView cacheSize, android.widget.TextView closeAccount, android.widget.TextView contact, android.widget.TextView contactGroup, android.widget.TextView feedback, android.widget.TextView juvenileItem, android.widget.TextView languageLl, android.widget.TextView loginOut, android.widget.TextView packageRl, android.widget.ImageView settingBack, com.module.old.widget.SlideSwitch soundSwitch, android.widget.TextView versionInfoTv, android.widget.LinearLayout versionLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRl = addressRl;
    this.agreementTv = agreementTv;
    this.bgMusicSwitch = bgMusicSwitch;
    this.cacheSize = cacheSize;
    this.closeAccount = closeAccount;
    this.contact = contact;
    this.contactGroup = contactGroup;
    this.feedback = feedback;
    this.juvenileItem = juvenileItem;
    this.languageLl = languageLl;
    this.loginOut = loginOut;
    this.packageRl = packageRl;
    this.settingBack = settingBack;
    this.soundSwitch = soundSwitch;
    this.versionInfoTv = versionInfoTv;
    this.versionLl = versionLl;
  }

  /**
   * Uses the default DataBindingComponent, which is null if none was set; with attachToRoot true
   * the result is also added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns it typed as this binding,
    // passing component through as given.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here; the overload below is used with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null parent and attachToRoot false, the root gets no LayoutParams from its layout_
    // attributes until the caller places it in a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The argument must be the root view of activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding produced for this layout id has this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
