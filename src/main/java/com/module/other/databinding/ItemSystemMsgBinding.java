/*
 * Abstract data binding for the item_system_msg layout. It exposes a LinearLayout container,
 * title, time, content and click TextViews, an ImageView and a line View. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.item_system_msg. The bind overloads resolve
 * the binding through the library from that layout id. The constructor only stores views that a
 * concrete subclass has already found.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  /**
   * LinearLayout container that is a child inside the inflated item and is distinct from the
   * binding's root.
   */
  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final TextView systemClickTv;

  @NonNull
  public final TextView systemContentTv;

  /**
   * The only field typed as a plain View rather than a text or image view.
   */
  @NonNull
  public final View systemLineView;

  @NonNull
  public final ImageView systemPicImg;

  @NonNull
  public final TextView systemTimeTv;

  @NonNull
  public final TextView systemTitleTv;

  /**
   * The view parameters must arrive in this exact order. Several share the TextView type, so a
   * positional mix-up would compile and bind the wrong views.
   */
  public ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSystemMessage, TextView systemClickTv, TextView systemContentTv,
      View systemLineView, ImageView systemPicImg, TextView systemTimeTv, TextView systemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSystemMessage = llSystemMessage;
    this.systemClickTv = systemClickTv;
    this.systemContentTv = systemContentTv;
    this.systemLineView = systemLineView;
    this.systemPicImg = systemPicImg;
    this.systemTimeTv = systemTimeTv;
    this.systemTitleTv = systemTitleTv;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass the parent with attach false when building list items, so
    // the item gets the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false yields an unattached item view.
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal for item_system_msg, and the concrete class is
    // chosen from that id.
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
  }

  public static ItemSystemMsgBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_system_msg.
    return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
  }
}
