/*
 * Holds typed references to the views of the item_pk_done_detail_header layout. Its static
 * factories either inflate that layout or attach to an already inflated view, and return the
 * concrete binding that ViewDataBinding creates for the layout id. A PKDetailUI item is the only
 * bindable variable. setItem is abstract so the subclass can register the item, mark it dirty and
 * schedule a rebind, while getItem just returns whatever was last stored in mItem. The view fields
 * are assigned once in the constructor and never reassigned.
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

import com.module.pk.ui.PKDetailUI;

public abstract class ItemPkDoneDetailHeaderBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView10;

  @NonNull public final View imageView3;

  @NonNull public final ImageView imageView4;

  @NonNull public final ImageView imageView8;

  @NonNull public final ImageView imageView9;

  @NonNull public final ImageView pkHead;

  @NonNull public final TextView pkLevel;

  @NonNull public final TextView pkName;

  @NonNull public final ImageView pkShareWxDynamic;

  @NonNull public final ImageView pkShareWxFriend;

  @NonNull public final TextView pkStartTime;

  @NonNull public final TextView pkTitle;

  @NonNull public final TextView pkUid;

  @NonNull public final TextView pkWinnerAccount;

  @NonNull public final TextView pkWinnerAward;

  @NonNull public final ImageView pkWinnerHead;

  @NonNull public final TextView pkWinnerName;

  @NonNull public final TextView textView10;

  @NonNull public final TextView textView12;

  @NonNull public final TextView textView8;

  @NonNull public final View view4;

  /**
   * Last value given to setItem. It is null until one is set, and the subclass reads it on every
   * rebind.
   */
  @Bindable public PKDetailUI mItem;

  /**
   * The subclass passes each view already cast from its mapped bindings array. _localFieldCount
   * tells the base class how many observable slots to track; the subclass passes 1 for the item.
   */
  public ItemPkDoneDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, View imageView3, ImageView imageView4,
      ImageView imageView8, ImageView imageView9, ImageView pkHead, TextView pkLevel,
      TextView pkName, ImageView pkShareWxDynamic, ImageView pkShareWxFriend, TextView pkStartTime,
      TextView pkTitle, TextView pkUid, TextView pkWinnerAccount, TextView pkWinnerAward,
      ImageView pkWinnerHead, TextView pkWinnerName, TextView textView10, TextView textView12,
      TextView textView8, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.pkHead = pkHead;
    this.pkLevel = pkLevel;
    this.pkName = pkName;
    this.pkShareWxDynamic = pkShareWxDynamic;
    this.pkShareWxFriend = pkShareWxFriend;
    this.pkStartTime = pkStartTime;
    this.pkTitle = pkTitle;
    this.pkUid = pkUid;
    this.pkWinnerAccount = pkWinnerAccount;
    this.pkWinnerAward = pkWinnerAward;
    this.pkWinnerHead = pkWinnerHead;
    this.pkWinnerName = pkWinnerName;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.view4 = view4;
  }

  /**
   * Null is accepted. The next rebind then writes null text, null image sources and a visibility
   * of 0 to the bound views.
   */
  public abstract void setItem(@Nullable PKDetailUI Item);

  @Nullable
  public PKDetailUI getItem() {
    return mItem;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkDoneDetailHeaderBinding>inflateInternal(inflater, com.module.pk.R.layout.item_pk_done_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkDoneDetailHeaderBinding>inflateInternal(inflater, com.module.pk.R.layout.item_pk_done_detail_header, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast assumes the view was inflated
   * from item_pk_done_detail_header.
   */
  public static ItemPkDoneDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkDoneDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPkDoneDetailHeaderBinding)bind(component, view, com.module.pk.R.layout.item_pk_done_detail_header);
  }
}
