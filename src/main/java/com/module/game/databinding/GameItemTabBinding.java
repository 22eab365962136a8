/*
 * Abstract binding for the game_item_tab layout, exposing its single RecyclerView. The bind and
 * inflate overloads all reach ViewDataBinding with this layout id and, unless one is supplied, the
 * default component. Each casts the result to this type.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

public abstract class GameItemTabBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps.
   */
  @NonNull
  public final RecyclerView gameTabList;
  public GameItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView gameTabList
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.gameTabList = gameTabList;
  }


  public static GameItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GameItemTabBinding bind(@NonNull View view, @Nullable Object Component) {
    // The cast requires that view be the root of game_item_tab.
    return (GameItemTabBinding) ViewDataBinding.bind(Component, view, R.layout.game_item_tab);
  }
  @NonNull
  public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object Component) {
    // Inflates without a parent and without attaching.
    return (GameItemTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_tab, null, false, Component);
  }

  @Deprecated
  @NonNull
  public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
    return (GameItemTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_tab, root, attachToRoot, Component);
  }
}
