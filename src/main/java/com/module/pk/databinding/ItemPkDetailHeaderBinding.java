/*
 * Abstract binding for the item_pk_detail_header layout, exposing twenty-two views and one
 * bindable variable of type PKDetailUI. The subclass resolves the views and passes them to the
 * constructor, implements setItem, and decides how the item reaches the views; this class only
 * stores the references and the last item. Every static bind and inflate overload funnels into
 * ViewDataBinding with R.layout.item_pk_detail_header, supplying DataBindingUtil's default
 * component when none is given, and casts the result.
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

import com.module.pk.R;
import com.module.pk.ui.PKDetailUI;

public abstract class ItemPkDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  /**
   * Declared as View despite its name, so ImageView methods need a cast.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView pkAward;

  @NonNull
  public final ImageView pkHead;

  @NonNull
  public final TextView pkJoinBtn;

  @NonNull
  public final TextView pkLevel;

  @NonNull
  public final TextView pkMaxPlayer;

  @NonNull
  public final TextView pkMultiple;

  @NonNull
  public final TextView pkOfficialReward;

  @NonNull
  public final ImageView pkShareWxDynamic;

  @NonNull
  public final ImageView pkShareWxFriend;

  @NonNull
  public final TextView pkStartTime;

  @NonNull
  public final TextView pkTime;

  @NonNull
  public final TextView pkTitle;

  @NonNull
  public final TextView pkType;

  @NonNull
  public final TextView pkUid;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @Bindable
  public PKDetailUI mItem;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass has to pass views in
   * exactly this order. Many share a type, so a swap would still compile and bind the wrong view.
   */
  public ItemPkDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, View imageView3, ImageView imageView4, ImageView imageView8,
      TextView pkAward, ImageView pkHead, TextView pkJoinBtn, TextView pkLevel,
      TextView pkMaxPlayer, TextView pkMultiple, TextView pkOfficialReward,
      ImageView pkShareWxDynamic, ImageView pkShareWxFriend, TextView pkStartTime, TextView pkTime,
      TextView pkTitle, TextView pkType, TextView pkUid, TextView textView10, TextView textView11,
      TextView textView12, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.pkAward = pkAward;
    this.pkHead = pkHead;
    this.pkJoinBtn = pkJoinBtn;
    this.pkLevel = pkLevel;
    this.pkMaxPlayer = pkMaxPlayer;
    this.pkMultiple = pkMultiple;
    this.pkOfficialReward = pkOfficialReward;
    this.pkShareWxDynamic = pkShareWxDynamic;
    this.pkShareWxFriend = pkShareWxFriend;
    this.pkStartTime = pkStartTime;
    this.pkTime = pkTime;
    this.pkTitle = pkTitle;
    this.pkType = pkType;
    this.pkUid = pkUid;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
  }

  /**
   * Abstract here; the concrete binding decides whether setting the item marks it dirty and
   * schedules a rebind.
   */
  public abstract void setItem(@Nullable PKDetailUI item);

  @Nullable
  public PKDetailUI getItem() {
    // Returns the stored reference only, which may be null.
    return mItem;
  }

  public static ItemPkDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding registered for this layout id is this class or a
    // subclass of it.
    return (ItemPkDetailHeaderBinding)bind(component, view, R.layout.item_pk_detail_header);
  }

  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, when attachToRoot is true, as the parent the header is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPkDetailHeaderBinding)inflateInternal(inflater, R.layout.item_pk_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the header is inflated detached and its XML layout params
    // are not resolved against any parent.
    return (ItemPkDetailHeaderBinding)inflateInternal(inflater, R.layout.item_pk_detail_header, null, false, component);
  }
}
