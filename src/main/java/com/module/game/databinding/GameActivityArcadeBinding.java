/*
 * Holds typed references to the views of the game_activity_arcade layout, plus the ArcadeUI
 * variable bound to it. The static inflate overloads inflate that layout, and the bind overloads
 * attach to an already-inflated root. All of them end in ViewDataBinding with
 * R.layout.game_activity_arcade, and the forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores each view in its final field,
 * so code reads views such as beginBtn or gamePutCoinEt straight from the binding. setUi is left
 * abstract for a subclass, while getUi reads the mUi field.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

public abstract class GameActivityArcadeBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoPlayBtn;

  @NonNull
  public final TextView beginBtn;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView chongXuanBtn;

  @NonNull
  public final View clickArea;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView consumeSumTv;

  @NonNull
  public final TextView defengBtn;

  @NonNull
  public final ImageView dropCoinOtherBtn;

  @NonNull
  public final TextView freeBalance;

  @NonNull
  public final TextView freeCountDown;

  /**
   * The numbered text views use two prefixes: gameHeaderNpTv covers 2, 3, 4, 6, 7 and 8, while
   * gamePlayer1pTv and gamePlayer5pTv cover 1 and 5. Each number from 1 to 8 therefore has exactly
   * one text view beside its gamePlayerNp image.
   */
  @NonNull
  public final TextView gameHeader2pTv;

  @NonNull
  public final TextView gameHeader3pTv;

  @NonNull
  public final TextView gameHeader4pTv;

  @NonNull
  public final TextView gameHeader6pTv;

  @NonNull
  public final TextView gameHeader7pTv;

  @NonNull
  public final TextView gameHeader8pTv;

  @NonNull
  public final ImageView gamePlayer1p;

  @NonNull
  public final TextView gamePlayer1pTv;

  @NonNull
  public final ImageView gamePlayer2p;

  @NonNull
  public final ImageView gamePlayer3p;

  @NonNull
  public final ImageView gamePlayer4p;

  @NonNull
  public final ImageView gamePlayer5p;

  @NonNull
  public final TextView gamePlayer5pTv;

  @NonNull
  public final ImageView gamePlayer6p;

  @NonNull
  public final ImageView gamePlayer7p;

  @NonNull
  public final ImageView gamePlayer8p;

  @NonNull
  public final ConstraintLayout gamePlayerLayout;

  /**
   * The gamePutCoin views (add, minus, six preset buttons, the edit text, sure and cancel) share a
   * prefix with gamePutCoinDialogLl and gamePutCoinArea. They are independent fields, so showing
   * or hiding them as a group is up to the code using the binding.
   */
  @NonNull
  public final TextView gamePutCoinAddBtn;

  @NonNull
  public final View gamePutCoinArea;

  @NonNull
  public final TextView gamePutCoinCancelBtn;

  @NonNull
  public final ConstraintLayout gamePutCoinDialogLl;

  @NonNull
  public final EditText gamePutCoinEt;

  @NonNull
  public final TextView gamePutCoinMinusBtn;

  @NonNull
  public final TextView gamePutCoinSet1Btn;

  @NonNull
  public final TextView gamePutCoinSet2Btn;

  @NonNull
  public final TextView gamePutCoinSet3Btn;

  @NonNull
  public final TextView gamePutCoinSet4Btn;

  @NonNull
  public final TextView gamePutCoinSet5Btn;

  @NonNull
  public final TextView gamePutCoinSet6Btn;

  @NonNull
  public final TextView gamePutCoinSureBtn;

  @NonNull
  public final TextView gameSlideAutoFireBtn;

  @NonNull
  public final TextView gameSlideChangeOperateBtn;

  @NonNull
  public final TextView gameSlideExitBtn;

  @NonNull
  public final TextView gameSlideFreePlayBtn;

  @NonNull
  public final TextView gameSlideGuideBtn;

  @NonNull
  public final TextView gameSlideKefuBtn;

  @NonNull
  public final LinearLayout gameSlideLl;

  @NonNull
  public final ImageView gameSlideMenuBtn;

  @NonNull
  public final TextView gameSlideOutComeBtn;

  @NonNull
  public final TextView gameSlidePkBtn;

  @NonNull
  public final TextView gameSlidePutCoinBtn;

  @NonNull
  public final TextView gameSlideRotateVideoBtn;

  @NonNull
  public final TextView gameSlideShowSmallVideoBtn;

  @NonNull
  public final TextView gameSlideVideoMuteBtn;

  @NonNull
  public final TextView gameTextview;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final View gameView;

  @NonNull
  public final ImageView imgBetL;

  @NonNull
  public final ImageView imgBetR;

  @NonNull
  public final TextView incomeState;

  @NonNull
  public final TextView jiaQiangBtn;

  @NonNull
  public final TextView kaishiDefenTv;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final FrameLayout loadingImg;

  @NonNull
  public final RelativeLayout moveControllerRl;

  @NonNull
  public final TextView openFireBtn;

  @NonNull
  public final TextView pkState;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView roomPriceTv;

  @NonNull
  public final TextView zhongBtn;

  @Bindable
  public ArcadeUI mUi;

  /**
   * Parameters arrive in the same alphabetical order as the fields. Many share the TextView type,
   * so swapping two in a call still compiles and silently puts one view in the other's field.
   */
  public GameActivityArcadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoPlayBtn, TextView beginBtn, View centerLine, TextView chongXuanBtn,
      View clickArea, TextView coinTv, TextView consumeSumTv, TextView defengBtn,
      ImageView dropCoinOtherBtn, TextView freeBalance, TextView freeCountDown,
      TextView gameHeader2pTv, TextView gameHeader3pTv, TextView gameHeader4pTv,
      TextView gameHeader6pTv, TextView gameHeader7pTv, TextView gameHeader8pTv,
      ImageView gamePlayer1p, TextView gamePlayer1pTv, ImageView gamePlayer2p,
      ImageView gamePlayer3p, ImageView gamePlayer4p, ImageView gamePlayer5p,
      TextView gamePlayer5pTv, ImageView gamePlayer6p, ImageView gamePlayer7p,
      ImageView gamePlayer8p, ConstraintLayout gamePlayerLayout, TextView gamePutCoinAddBtn,
      View gamePutCoinArea, TextView gamePutCoinCancelBtn, ConstraintLayout gamePutCoinDialogLl,
      EditText gamePutCoinEt, TextView gamePutCoinMinusBtn, TextView gamePutCoinSet1Btn,
      TextView gamePutCoinSet2Btn, TextView gamePutCoinSet3Btn, TextView gamePutCoinSet4Btn,
      TextView gamePutCoinSet5Btn, TextView gamePutCoinSet6Btn, TextView gamePutCoinSureBtn,
      TextView gameSlideAutoFireBtn, TextView gameSlideChangeOperateBtn, TextView gameSlideExitBtn,
      TextView gameSlideFreePlayBtn, TextView gameSlideGuideBtn, TextView gameSlideKefuBtn,
      LinearLayout gameSlideLl, ImageView gameSlideMenuBtn, TextView gameSlideOutComeBtn,
      TextView gameSlidePkBtn, TextView gameSlidePutCoinBtn, TextView gameSlideRotateVideoBtn,
      TextView gameSlideShowSmallVideoBtn, TextView gameSlideVideoMuteBtn, TextView gameTextview,
      TextView gameTime, View gameView, ImageView imgBetL, ImageView imgBetR, TextView incomeState,
      TextView jiaQiangBtn, TextView kaishiDefenTv, TextView leftBtn, FrameLayout loadingImg,
      RelativeLayout moveControllerRl, TextView openFireBtn, TextView pkState, TextView rightBtn,
      TextView roomPriceTv, TextView zhongBtn) {
    // _localFieldCount goes to ViewDataBinding unchanged; the view fields are assigned only after
    // this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayBtn = autoPlayBtn;
    this.beginBtn = beginBtn;
    this.centerLine = centerLine;
    this.chongXuanBtn = chongXuanBtn;
    this.clickArea = clickArea;
    this.coinTv = coinTv;
    this.consumeSumTv = consumeSumTv;
    this.defengBtn = defengBtn;
    this.dropCoinOtherBtn = dropCoinOtherBtn;
    this.freeBalance = freeBalance;
    this.freeCountDown = freeCountDown;
    this.gameHeader2pTv = gameHeader2pTv;
    this.gameHeader3pTv = gameHeader3pTv;
    this.gameHeader4pTv = gameHeader4pTv;
    this.gameHeader6pTv = gameHeader6pTv;
    this.gameHeader7pTv = gameHeader7pTv;
    this.gameHeader8pTv = gameHeader8pTv;
    this.gamePlayer1p = gamePlayer1p;
    this.gamePlayer1pTv = gamePlayer1pTv;
    this.gamePlayer2p = gamePlayer2p;
    this.gamePlayer3p = gamePlayer3p;
    this.gamePlayer4p = gamePlayer4p;
    this.gamePlayer5p = gamePlayer5p;
    this.gamePlayer5pTv = gamePlayer5pTv;
    this.gamePlayer6p = gamePlayer6p;
    this.gamePlayer7p = gamePlayer7p;
    this.gamePlayer8p = gamePlayer8p;
    this.gamePlayerLayout = gamePlayerLayout;
    this.gamePutCoinAddBtn = gamePutCoinAddBtn;
    this.gamePutCoinArea = gamePutCoinArea;
    this.gamePutCoinCancelBtn = gamePutCoinCancelBtn;
    this.gamePutCoinDialogLl = gamePutCoinDialogLl;
    this.gamePutCoinEt = gamePutCoinEt;
    this.gamePutCoinMinusBtn = gamePutCoinMinusBtn;
    this.gamePutCoinSet1Btn = gamePutCoinSet1Btn;
    this.gamePutCoinSet2Btn = gamePutCoinSet2Btn;
    this.gamePutCoinSet3Btn = gamePutCoinSet3Btn;
    this.gamePutCoinSet4Btn = gamePutCoinSet4Btn;
    this.gamePutCoinSet5Btn = gamePutCoinSet5Btn;
    this.gamePutCoinSet6Btn = gamePutCoinSet6Btn;
    this.gamePutCoinSureBtn = gamePutCoinSureBtn;
    this.gameSlideAutoFireBtn = gameSlideAutoFireBtn;
    this.gameSlideChangeOperateBtn = gameSlideChangeOperateBtn;
    this.gameSlideExitBtn = gameSlideExitBtn;
    this.gameSlideFreePlayBtn = gameSlideFreePlayBtn;
    this.gameSlideGuideBtn = gameSlideGuideBtn;
    this.gameSlideKefuBtn = gameSlideKefuBtn;
    this.gameSlideLl = gameSlideLl;
    this.gameSlideMenuBtn = gameSlideMenuBtn;
    this.gameSlideOutComeBtn = gameSlideOutComeBtn;
    this.gameSlidePkBtn = gameSlidePkBtn;
    this.gameSlidePutCoinBtn = gameSlidePutCoinBtn;
    this.gameSlideRotateVideoBtn = gameSlideRotateVideoBtn;
    this.gameSlideShowSmallVideoBtn = gameSlideShowSmallVideoBtn;
    this.gameSlideVideoMuteBtn = gameSlideVideoMuteBtn;
    this.gameTextview = gameTextview;
    this.gameTime = gameTime;
    this.gameView = gameView;
    this.imgBetL = imgBetL;
    this.imgBetR = imgBetR;
    this.incomeState = incomeState;
    this.jiaQiangBtn = jiaQiangBtn;
    this.kaishiDefenTv = kaishiDefenTv;
    this.leftBtn = leftBtn;
    this.loadingImg = loadingImg;
    this.moveControllerRl = moveControllerRl;
    this.openFireBtn = openFireBtn;
    this.pkState = pkState;
    this.rightBtn = rightBtn;
    this.roomPriceTv = roomPriceTv;
    this.zhongBtn = zhongBtn;
  }

  /**
   * Abstract, so a concrete subclass decides how a new ArcadeUI is stored in mUi and pushed to the
   * views; null is accepted.
   */
  public abstract void setUi(@Nullable ArcadeUI ui);

  @Nullable
  public ArcadeUI getUi() {
    return mUi;
  }

  /**
   * Inflates game_activity_arcade with the default component. With attachToRoot false, the root
   * only supplies layout params and the view is returned unattached.
   */
  @NonNull
  public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so LayoutInflater cannot apply parent layout params to the inflated root;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates with a null root and attachToRoot false, using the given component.
   */
  @Deprecated
  @NonNull
  public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityArcadeBinding>inflateInternal(inflater, R.layout.game_activity_arcade, null, false, component);
  }

  /**
   * Deprecated; the non-deprecated overload that takes a root routes here, so this is where that
   * inflation happens.
   */
  @Deprecated
  @NonNull
  public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityArcadeBinding>inflateInternal(inflater, R.layout.game_activity_arcade, root, attachToRoot, component);
  }

  /**
   * For a view that is already the root of a game_activity_arcade layout; uses the default
   * component.
   */
  public static GameActivityArcadeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityArcadeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to game_activity_arcade, so the view must come from that layout for
    // the cast to hold.
    return (GameActivityArcadeBinding)bind(component, view, R.layout.game_activity_arcade);
  }
}
