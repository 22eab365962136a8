/*
 * Gives typed access to ten views of the user_card_item layout, one ImageView and nine TextViews,
 * kept in final fields. The constructor only stores the views it is given. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout resource, using DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class UserCardItemBinding extends ViewDataBinding {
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
   * Nine of the ten parameters are TextView, so the compiler cannot catch a misordered argument.
   * The order must match the assignments below and the slot mapping of whoever calls this
   * constructor.
   */
  public UserCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the RecyclerView parent with attachToRoot false keeps its layout parameters and
    // leaves attaching the row to the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCardItemBinding>inflateInternal(inflater, R.layout.user_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCardItemBinding>inflateInternal(inflater, R.layout.user_card_item, null, false, component);
  }

  public static UserCardItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from user_card_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from user_card_item.
    return (UserCardItemBinding)bind(component, view, R.layout.user_card_item);
  }
}
