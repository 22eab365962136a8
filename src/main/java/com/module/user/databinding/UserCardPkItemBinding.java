/*
 * Declares typed handles to the ten views of one card item layout: a background image and nine
 * texts, among them name, content, state, dates and a button text. It also provides the static
 * factories that inflate user_card_pk_item or bind an existing view of it. Every path goes through
 * ViewDataBinding.inflateInternal or bind, and UserCardPkItemBindingImpl supplies the views to the
 * constructor. A list adapter would typically inflate it with a parent and attachToRoot false, so
 * the item keeps the layout params of its list.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class UserCardPkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userCardAddDate;

  @NonNull
  public final ImageView userCardBg;

  @NonNull
  public final TextView userCardBtn;

  @NonNull
  public final TextView userCardContent;

  @NonNull
  public final TextView userCardDate;

  @NonNull
  public final TextView userCardName;

  @NonNull
  public final TextView userCardState;

  @NonNull
  public final TextView userTextview4;

  @NonNull
  public final TextView userTextview5;

  @NonNull
  public final TextView userTextview6;

  /**
   * Views arrive already located by the subclass, and in the order of this parameter list, not in
   * the order they appear in the layout. _localFieldCount is 0 for this layout.
   */
  public UserCardPkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userCardAddDate, ImageView userCardBg, TextView userCardBtn,
      TextView userCardContent, TextView userCardDate, TextView userCardName,
      TextView userCardState, TextView userTextview4, TextView userTextview5,
      TextView userTextview6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCardAddDate = userCardAddDate;
    this.userCardBg = userCardBg;
    this.userCardBtn = userCardBtn;
    this.userCardContent = userCardContent;
    this.userCardDate = userCardDate;
    this.userCardName = userCardName;
    this.userCardState = userCardState;
    this.userTextview4 = userTextview4;
    this.userTextview5 = userTextview5;
    this.userTextview6 = userTextview6;
  }

  @NonNull
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root's XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return (UserCardPkItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_card_pk_item, null, false, component);
  }

  @NonNull
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is already added to root when this returns.
    return (UserCardPkItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_card_pk_item, root, attachToRoot, component);
  }

  public static UserCardPkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardPkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of a user_card_pk_item
    // layout.
    return (UserCardPkItemBinding)bind(component, view, R.layout.user_card_pk_item);
  }
}
