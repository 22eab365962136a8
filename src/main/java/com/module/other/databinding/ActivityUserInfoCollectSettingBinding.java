/*
 * Abstract data binding for the activity_user_info_collect_setting layout. It exposes a back
 * ImageView, four permission TextViews, a run of numbered TextViews and four plain Views. The
 * static inflate overloads all go through ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads go through the library's lookup by layout id. The concrete subclass fills
 * every field by slot index from its own id table and passes the views, in order, to the
 * constructor here.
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

public abstract class ActivityUserInfoCollectSettingBinding extends ViewDataBinding {
  /**
   * Back ImageView. The subclass takes it from slot 3 of its bindings array.
   */
  @NonNull
  public final ImageView collectBack;

  /**
   * installPermission, phonePermission, sdcardPermission and thirdPermission are the four
   * TextViews whose names carry a Permission suffix.
   */
  @NonNull
  public final TextView installPermission;

  @NonNull
  public final TextView phonePermission;

  @NonNull
  public final TextView sdcardPermission;

  /**
   * textView8 through textView20 are numbered TextViews with no other role shown in this code.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView thirdPermission;

  /**
   * view12 and view13 are typed TextView, whereas view4, view6, view7 and view8 below are plain
   * View, so only these two expose text methods.
   */
  @NonNull
  public final TextView view12;

  @NonNull
  public final TextView view13;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Parameters are positional and most share the TextView type. If two adjacent parameters were
   * swapped here or at the call site, the wrong views would be assigned with no compile error.
   */
  public ActivityUserInfoCollectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collectBack, TextView installPermission,
      TextView phonePermission, TextView sdcardPermission, TextView textView10,
      TextView textView11, TextView textView13, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20, TextView textView8, TextView textView9,
      TextView thirdPermission, TextView view12, TextView view13, View view4, View view6, View view7,
      View view8) {
    // The base constructor must run before the fields are assigned, because Java requires super
    // first and the base stores the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBack = collectBack;
    this.installPermission = installPermission;
    this.phonePermission = phonePermission;
    this.sdcardPermission = sdcardPermission;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.thirdPermission = thirdPermission;
    this.view12 = view12;
    this.view13 = view13;
    this.view4 = view4;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false means the layout's root receives no parent layout
    // params.
    return ViewDataBinding.<ActivityUserInfoCollectSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_collect_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation reaches inflateInternal, which builds the concrete subclass for this layout
    // id.
    return ViewDataBinding.<ActivityUserInfoCollectSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_collect_setting, root, attachToRoot, component);
  }

  public static ActivityUserInfoCollectSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoCollectSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from activity_user_info_collect_setting.
    return (ActivityUserInfoCollectSettingBinding)bind(component, view, R.layout.activity_user_info_collect_setting);
  }
}
