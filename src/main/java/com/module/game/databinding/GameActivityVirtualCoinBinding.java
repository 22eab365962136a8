/*
 * Gives typed access to the views of the game_activity_virtual_coin layout through fifty-one final
 * fields, each set once by the constructor and never reassigned. The static inflate methods build
 * the view tree from R.layout.game_activity_virtual_coin through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view tree that already exists. Both kinds return an instance of a
 * concrete subclass, since this class is abstract. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, so every path
 * ends in the same two library calls.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.game.view.ToggleView;
import com.module.old.widget.DanmakuView;

import me.grantland.widget.AutofitTextView;

/**
 * Abstract so that a concrete subclass supplies executeBindings and the dirty-flag bookkeeping.
 * Callers hold this type and read its fields without knowing which subclass was built.
 */
public abstract class GameActivityVirtualCoinBinding extends ViewDataBinding {

  /**
   * The NonNull marks on these fields record that every view comes from a fixed slot of the mapped
   * bindings array. The annotation states that contract but does not check it at run time.
   */
  @NonNull
  public final TextView addOneTv;

  @NonNull
  public final TextView beginBtn;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ImageView btnKefu;

  @NonNull
  public final ImageView btnNwmLeft;

  @NonNull
  public final ImageView btnNwmRight;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final ImageView btnPk;

  @NonNull
  public final TextView cancelSeatBtn;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final RecyclerView chatList;

  /**
   * Declared as AutofitTextView rather than TextView, so callers can use that widget's own members
   * without a cast.
   */
  @NonNull
  public final AutofitTextView coinTv;

  @NonNull
  public final DanmakuView danmakuview;

  @NonNull
  public final ToggleFloatView floatView;

  @NonNull
  public final ImageView free;

  @NonNull
  public final TextView freeBalance;

  @NonNull
  public final TextView freeCountDown;

  @NonNull
  public final ConstraintLayout gameBottomContainer;

  @NonNull
  public final View gameHeaderBg;

  @NonNull
  public final ImageView gameImageview2;

  @NonNull
  public final ImageView gameImageview3;

  @NonNull
  public final TextView gameTextview2;

  @NonNull
  public final FrameLayout gameVideoParent;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headPk;

  @NonNull
  public final FrameLayout loadingImg;

  @NonNull
  public final ToggleMusicView musicView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newGameAutoFire;

  @NonNull
  public final TextView newGameSetting;

  @NonNull
  public final ImageView newGameSuoding;

  @NonNull
  public final TextView onlineUserCount;

  @NonNull
  public final LinearLayout onlineUserImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View progressView;

  @NonNull
  public final ImageView roomBack;

  @NonNull
  public final TextView roomNumTv;

  @NonNull
  public final ImageView seat;

  @NonNull
  public final ImageView shakeBtn;

  @NonNull
  public final FrameLayout showBtn;

  @NonNull
  public final ImageView showBtnImg;

  @NonNull
  public final ImageView taskLight;

  @NonNull
  public final TextView timeCountDownTx;

  @NonNull
  public final ToggleView toggleView;

  @NonNull
  public final TextView tuibiBtn;

  @NonNull
  public final View videoBottomTop;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final ImageView wait;

  @NonNull
  public final LinearLayout watcherLayout;

  /**
   * Takes one view argument per field, in alphabetical order of field name. A subclass must pass
   * the views in exactly this order, because most arguments share the types ImageView or TextView
   * and a swapped pair still compiles. _localFieldCount tells the base class how many observable
   * fields the binding tracks.
   */
  public GameActivityVirtualCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addOneTv, TextView beginBtn, ImageView box, ImageView btnFix, ImageView btnKefu,
      ImageView btnNwmLeft, ImageView btnNwmRight, ImageView btnPay, ImageView btnPk,
      TextView cancelSeatBtn, ImageView chatImg, RecyclerView chatList, AutofitTextView coinTv,
      DanmakuView danmakuview, ToggleFloatView floatView, ImageView free, TextView freeBalance,
      TextView freeCountDown, ConstraintLayout gameBottomContainer, View gameHeaderBg,
      ImageView gameImageview2, ImageView gameImageview3, TextView gameTextview2,
      FrameLayout gameVideoParent, ImageView guide, ImageView headImg, ImageView headPk,
      FrameLayout loadingImg, ToggleMusicView musicView, TextView nameTv, ImageView newGameAutoFire,
      TextView newGameSetting, ImageView newGameSuoding, TextView onlineUserCount,
      LinearLayout onlineUserImg, TextView priceTv, View progressView, ImageView roomBack,
      TextView roomNumTv, ImageView seat, ImageView shakeBtn, FrameLayout showBtn,
      ImageView showBtnImg, ImageView taskLight, TextView timeCountDownTx, ToggleView toggleView,
      TextView tuibiBtn, View videoBottomTop, ImageView vipImg, ImageView wait,
      LinearLayout watcherLayout) {
    // Java requires the base constructor to run first, so the component, root view and
    // observable-field count reach ViewDataBinding before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOneTv = addOneTv;
    this.beginBtn = beginBtn;
    this.box = box;
    this.btnFix = btnFix;
    this.btnKefu = btnKefu;
    this.btnNwmLeft = btnNwmLeft;
    this.btnNwmRight = btnNwmRight;
    this.btnPay = btnPay;
    this.btnPk = btnPk;
    this.cancelSeatBtn = cancelSeatBtn;
    this.chatImg = chatImg;
    this.chatList = chatList;
    this.coinTv = coinTv;
    this.danmakuview = danmakuview;
    this.floatView = floatView;
    this.free = free;
    this.freeBalance = freeBalance;
    this.freeCountDown = freeCountDown;
    this.gameBottomContainer = gameBottomContainer;
    this.gameHeaderBg = gameHeaderBg;
    this.gameImageview2 = gameImageview2;
    this.gameImageview3 = gameImageview3;
    this.gameTextview2 = gameTextview2;
    this.gameVideoParent = gameVideoParent;
    this.guide = guide;
    this.headImg = headImg;
    this.headPk = headPk;
    this.loadingImg = loadingImg;
    this.musicView = musicView;
    this.nameTv = nameTv;
    this.newGameAutoFire = newGameAutoFire;
    this.newGameSetting = newGameSetting;
    this.newGameSuoding = newGameSuoding;
    this.onlineUserCount = onlineUserCount;
    this.onlineUserImg = onlineUserImg;
    this.priceTv = priceTv;
    this.progressView = progressView;
    this.roomBack = roomBack;
    this.roomNumTv = roomNumTv;
    this.seat = seat;
    this.shakeBtn = shakeBtn;
    this.showBtn = showBtn;
    this.showBtnImg = showBtnImg;
    this.taskLight = taskLight;
    this.timeCountDownTx = timeCountDownTx;
    this.toggleView = toggleView;
    this.tuibiBtn = tuibiBtn;
    this.videoBottomTop = videoBottomTop;
    this.vipImg = vipImg;
    this.wait = wait;
    this.watcherLayout = watcherLayout;
  }

  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, parent supplies layout params for the root even when attachToParent
    // is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands the layout id to the library, which inflates the layout and creates the binding class
    // registered for that id. The type argument fixes the returned type.
    return ViewDataBinding.<GameActivityVirtualCoinBinding>inflateInternal(inflater, R.layout.game_activity_virtual_coin, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the root's layout_ attributes are not
    // resolved against any parent. The caller must add the root to a container itself.
    return ViewDataBinding.<GameActivityVirtualCoinBinding>inflateInternal(inflater, R.layout.game_activity_virtual_coin, null, false, component);
  }

  public static GameActivityVirtualCoinBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component. The view must be the root of a
    // game_activity_virtual_coin tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityVirtualCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id so the library picks the
    // binding class for that layout. The cast holds as long as that id maps to a subclass of this
    // type.
    return (GameActivityVirtualCoinBinding)bind(component, view, R.layout.game_activity_virtual_coin);
  }
}
