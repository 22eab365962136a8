/*
 * Declares the typed view holder for the game_activity_coin layout under the data binding library:
 * one final public field per view with an id, filled once by the constructor, which a subclass
 * calls after it has located those views. Callers never construct it directly. The static inflate
 * methods build a fresh view tree from the layout, and the bind methods wrap a tree that already
 * exists. Both paths go through ViewDataBinding, which picks the concrete class. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it explicitly.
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
 * Abstract because setVariable, executeBindings and the other ViewDataBinding hooks are left to a
 * subclass; this class only holds the view references.
 */
public abstract class GameActivityCoinBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned exactly once in the constructor; the NonNull marks
   * hold only if the subclass passes a found view for each argument.
   */
  @NonNull
  public final TextView addOneTv;

  @NonNull
  public final TextView beginBtn;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ConstraintLayout boxContainer;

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
  public final ImageView gameJpHeader1;

  @NonNull
  public final ImageView gameJpHeader2;

  @NonNull
  public final ImageView gameJpHeader3;

  @NonNull
  public final TextView gameJpImage;

  @NonNull
  public final TextView gameTextview2;

  @NonNull
  public final TextView gameTime;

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
   * The first three parameters go to ViewDataBinding; the rest are assigned to the field of the
   * same name and arrive in alphabetical order by field name, so a caller must match that order
   * exactly. _localFieldCount is the number of observable objects the binding tracks, and
   * GameActivityCoinBindingImpl passes 0.
   */
  public GameActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addOneTv, TextView beginBtn, ImageView box, ConstraintLayout boxContainer,
      ImageView btnFix, ImageView btnKefu, ImageView btnNwmLeft, ImageView btnNwmRight,
      ImageView btnPay, ImageView btnPk, TextView cancelSeatBtn, ImageView chatImg,
      RecyclerView chatList, AutofitTextView coinTv, DanmakuView danmakuview,
      ToggleFloatView floatView, ImageView free, TextView freeBalance, TextView freeCountDown,
      ConstraintLayout gameBottomContainer, View gameHeaderBg, ImageView gameImageview2,
      ImageView gameImageview3, ImageView gameJpHeader1, ImageView gameJpHeader2,
      ImageView gameJpHeader3, TextView gameJpImage, TextView gameTextview2, TextView gameTime,
      FrameLayout gameVideoParent, ImageView guide, ImageView headImg, ImageView headPk,
      FrameLayout loadingImg, ToggleMusicView musicView, TextView nameTv, TextView onlineUserCount,
      LinearLayout onlineUserImg, TextView priceTv, View progressView, ImageView roomBack,
      TextView roomNumTv, ImageView seat, ImageView shakeBtn, FrameLayout showBtn,
      ImageView showBtnImg, ImageView taskLight, TextView timeCountDownTx, ToggleView toggleView,
      TextView tuibiBtn, View videoBottomTop, ImageView vipImg, ImageView wait,
      LinearLayout watcherLayout) {
    // The base class keeps the root view and the binding component here, and the root is what
    // getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOneTv = addOneTv;
    this.beginBtn = beginBtn;
    this.box = box;
    this.boxContainer = boxContainer;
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
    this.gameJpHeader1 = gameJpHeader1;
    this.gameJpHeader2 = gameJpHeader2;
    this.gameJpHeader3 = gameJpHeader3;
    this.gameJpImage = gameJpImage;
    this.gameTextview2 = gameTextview2;
    this.gameTime = gameTime;
    this.gameVideoParent = gameVideoParent;
    this.guide = guide;
    this.headImg = headImg;
    this.headPk = headPk;
    this.loadingImg = loadingImg;
    this.musicView = musicView;
    this.nameTv = nameTv;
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
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return (GameActivityCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_activity_coin, null, false, component);
  }

  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params for the inflated view without
    // becoming its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_activity_coin through DataBindingUtil, which selects
    // the concrete binding class for that layout id; the explicit type argument does the job of
    // the cast in the two-argument overload.
    return ViewDataBinding.<GameActivityCoinBinding>inflateInternal(inflater, R.layout.game_activity_coin, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityCoinBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated; the view is expected to be the root of a
    // game_activity_coin tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so the library can create the matching subclass
    // for this view.
    return (GameActivityCoinBinding)bind(component, view, R.layout.game_activity_coin);
  }
}
