/*
 * Binding for user_free_play_card_item.xml: typed fields for its views with ids (generated-code style).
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

/**
 * Base type for user_free_play_card_item.xml that holds one final view field per id; a concrete
 * subclass finds the views and passes them to the constructor.
 */
public abstract class UserFreePlayCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userCardAddDate;

  @NonNull
  public final ImageView userCardBg;

  @NonNull
  public final TextView userCardContent;

  @NonNull
  public final TextView userCardName;

  @NonNull
  public final TextView userCardState;

  @NonNull
  public final TextView userFreeCardInfo;

  /**
   * Parameters run in field-name order, with userCardAddDate first, so a subclass must match this
   * order rather than the layout's; _localFieldCount is how many observable fields the subclass
   * tracks.
   */
  protected UserFreePlayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userCardAddDate, ImageView userCardBg, TextView userCardContent, TextView userCardName, TextView userCardState, TextView userFreeCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCardAddDate = userCardAddDate;
    this.userCardBg = userCardBg;
    this.userCardContent = userCardContent;
    this.userCardName = userCardName;
    this.userCardState = userCardState;
    this.userFreeCardInfo = userFreeCardInfo;
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, also
   * receives it as a child.
   */
  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data-binding library, which picks the concrete binding for this
    // layout resource; component may be null.
    return ViewDataBinding.<UserFreePlayCardItemBinding>inflateInternal(inflater, R.layout.user_free_play_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFreePlayCardItemBinding>inflateInternal(inflater, R.layout.user_free_play_card_item, null, false, component);
  }

  /**
   * view must be the root of an inflated user_free_play_card_item.xml; the result is cast to this
   * type.
   */
  public static UserFreePlayCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFreePlayCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserFreePlayCardItemBinding)bind(component, view, R.layout.user_free_play_card_item);
  }
}
