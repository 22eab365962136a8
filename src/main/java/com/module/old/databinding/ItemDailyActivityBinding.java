/*
 * Declares the typed contract for the item_daily_activity data-binding layout: five child views
 * plus two bindable variables, an ActBean item and a DailyActItemHolder. The setters are abstract
 * and left to a subclass, which must also schedule the rebinding; the getters here only read the
 * current fields. The static inflate and bind overloads all route to ViewDataBinding with this
 * layout id. They use the default DataBindingUtil component unless one is given.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.old.R;
import com.module.old.activity.act.DailyActBean;
import com.module.old.activity.act.DailyActItemHolder;

public abstract class ItemDailyActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button itemDailyActBtn;

  @NonNull
  public final TextView itemDailyActDesc;

  @NonNull
  public final ImageView itemDailyActImg;

  @NonNull
  public final TextView itemDailyActTime;

  @NonNull
  public final TextView itemDailyActTitle;

  /**
   * ItemDailyActivityBindingImpl updates this through setItem, which also sets its dirty bit;
   * assigning the field directly skips that, so the views would not refresh.
   */
  @Bindable
  public DailyActBean.ActBean mItem;

  @Bindable
  public DailyActItemHolder mItemHolder;

  /**
   * The localFieldCount tells the base class how many observable fields to track.
   * ItemDailyActivityBindingImpl passes 0, matching its onFieldChange that always returns false.
   */
  public ItemDailyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemDailyActBtn, TextView itemDailyActDesc, ImageView itemDailyActImg,
      TextView itemDailyActTime, TextView itemDailyActTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDailyActBtn = itemDailyActBtn;
    this.itemDailyActDesc = itemDailyActDesc;
    this.itemDailyActImg = itemDailyActImg;
    this.itemDailyActTime = itemDailyActTime;
    this.itemDailyActTitle = itemDailyActTitle;
  }

  public abstract void setItem(@Nullable DailyActBean.ActBean item);

  @Nullable
  public DailyActBean.ActBean getItem() {
    return mItem;
  }

  public abstract void setItemHolder(@Nullable DailyActItemHolder itemHolder);

  @Nullable
  public DailyActItemHolder getItemHolder() {
    return mItemHolder;
  }

  @NonNull
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil; the deprecated overloads below take
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result is returned as this type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_activity, null, false, component);
  }

  public static ItemDailyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type for this layout id, hence the cast.
    return (ItemDailyActivityBinding)bind(component, view, R.layout.item_daily_activity);
  }
}
