/*
 * Abstract binding for the game_item_holder layout. It exposes eight child views as final fields
 * and a bindable GameItemHolder variable whose setter a subclass supplies. Every static bind and
 * inflate overload goes through ViewDataBinding with this layout id and, unless one is given, the
 * default binding component. Each then casts the result to this type, so the layout must resolve
 * to a subclass of it.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GameItemHolderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView buhuo;
  @NonNull
  public final android.widget.TextView busTv;
  @NonNull
  public final android.widget.TextView dollFlag;
  @NonNull
  public final android.widget.TextView dollName;
  @NonNull
  public final android.widget.ImageView gameImageview;
  @NonNull
  public final android.widget.ImageView img;
  @NonNull
  public final android.widget.TextView money;
  @NonNull
  public final android.widget.ImageView preferential;
  /**
   * setHolder in the subclass writes this field and also requests a rebind; assigning the public
   * field directly does neither of the other steps.
   */
  @Bindable
  public com.module.game.room.item.GameItemHolder mHolder;
  /**
   * The views are stored exactly as passed, after the superclass receives the component, the root
   * and the count of observed local fields.
   */
  public GameItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buhuo
        , android.widget.TextView busTv
        , android.widget.TextView dollFlag
        , android.widget.TextView dollName
        , android.widget.ImageView gameImageview
        , android.widget.ImageView img
        , android.widget.TextView money
        , android.widget.ImageView preferential
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.buhuo = buhuo;
    this.busTv = busTv;
    this.dollFlag = dollFlag;
    this.dollName = dollName;
    this.gameImageview = gameImageview;
    this.img = img;
    this.money = money;
    this.preferential = preferential;
  }
  //getters/setters

  @Nullable
  public com.module.game.room.item.GameItemHolder getHolder() {
    return mHolder;
  }

  public abstract void setHolder(@Nullable com.module.game.room.item.GameItemHolder Holder);


  /**
   * Uses the default component; the result is cast, so the view has to be the root of
   * game_item_holder.
   */
  public static GameItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GameItemHolderBinding bind(@NonNull View view, @Nullable Object Component) {
    return (GameItemHolderBinding) ViewDataBinding.bind(Component, view, R.layout.game_item_holder);
  }
  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object Component) {
    return (GameItemHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_holder, null, false, Component);
  }

  @Deprecated
  @NonNull
  public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
    return (GameItemHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_holder, root, attachToRoot, Component);
  }
}
