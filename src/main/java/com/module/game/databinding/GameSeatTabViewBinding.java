/*
 * Abstract data-binding class for the game_seat_tab_view layout that holds the four child views a
 * subclass resolves. Its static factories either inflate that layout or bind a view already
 * inflated from it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. Those overloads hand the work
 * to ViewDataBinding, which picks the concrete class by layout ID. Because the class is abstract,
 * every instance returned is a subclass.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

@SuppressWarnings("unchecked")
public abstract class GameSeatTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImageview4;

  @NonNull
  public final TextView gameSeatIndex;

  @NonNull
  public final TextView gameSeatPrice;

  @NonNull
  public final TextView gameSeatState;

  public GameSeatTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImageview4, TextView gameSeatIndex, TextView gameSeatPrice,
      TextView gameSeatState) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImageview4 = gameImageview4;
    this.gameSeatIndex = gameSeatIndex;
    this.gameSeatPrice = gameSeatPrice;
    this.gameSeatState = gameSeatState;
  }

  @NonNull
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component routing, but with a parent; when attachToRoot is true the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, and its unchecked result is why the class carries
    // @SuppressWarnings("unchecked").
    return ViewDataBinding.<GameSeatTabViewBinding>inflateInternal(inflater, R.layout.game_seat_tab_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean no parent layout params are applied, so the caller must
    // add the root itself.
    return ViewDataBinding.<GameSeatTabViewBinding>inflateInternal(inflater, R.layout.game_seat_tab_view, null, false, component);
  }

  public static GameSeatTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameSeatTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for game_seat_tab_view, so the view is
    // expected to come from that layout.
    return (GameSeatTabViewBinding)bind(component, view, R.layout.game_seat_tab_view);
  }
}
