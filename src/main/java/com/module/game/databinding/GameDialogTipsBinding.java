/*
 * Exposes every id-bearing view of the game_dialog_tips layout as a final field, assigned once in
 * the constructor. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.game_dialog_tips, or from bind for a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly. GameDialogTipsBindingImpl supplies the view objects after
 * pulling them out of the inflated tree.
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

public abstract class GameDialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImageview6;

  @NonNull
  public final ImageView gameImageview9;

  @NonNull
  public final TextView gameJpDialogAll;

  @NonNull
  public final TextView gameJpDialogRoom1;

  @NonNull
  public final TextView gameJpDialogRoom2;

  @NonNull
  public final TextView gameJpDialogRoom3;

  @NonNull
  public final ImageView gameJpHeader1;

  @NonNull
  public final ImageView gameJpHeader2;

  @NonNull
  public final ImageView gameJpHeader3;

  @NonNull
  public final ImageView gameJpHeaderBg1;

  @NonNull
  public final ImageView gameJpHeaderBg2;

  @NonNull
  public final ImageView gameJpHeaderBg3;

  @NonNull
  public final ImageView gameTipClose;

  @NonNull
  public final TextView gameTipsJp1;

  @NonNull
  public final TextView gameTipsJp2;

  @NonNull
  public final TextView gameTipsJp3;

  /**
   * Arguments are assigned in parameter order. Many neighbours share a type (six ImageView headers
   * and backgrounds, three room TextViews), so a caller that passes them in the wrong order swaps
   * views with no cast failure to reveal it.
   */
  public GameDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImageview6, ImageView gameImageview9, TextView gameJpDialogAll,
      TextView gameJpDialogRoom1, TextView gameJpDialogRoom2, TextView gameJpDialogRoom3,
      ImageView gameJpHeader1, ImageView gameJpHeader2, ImageView gameJpHeader3,
      ImageView gameJpHeaderBg1, ImageView gameJpHeaderBg2, ImageView gameJpHeaderBg3,
      ImageView gameTipClose, TextView gameTipsJp1, TextView gameTipsJp2, TextView gameTipsJp3) {
    // The count sets how many observable local fields the base class tracks;
    // GameDialogTipsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImageview6 = gameImageview6;
    this.gameImageview9 = gameImageview9;
    this.gameJpDialogAll = gameJpDialogAll;
    this.gameJpDialogRoom1 = gameJpDialogRoom1;
    this.gameJpDialogRoom2 = gameJpDialogRoom2;
    this.gameJpDialogRoom3 = gameJpDialogRoom3;
    this.gameJpHeader1 = gameJpHeader1;
    this.gameJpHeader2 = gameJpHeader2;
    this.gameJpHeader3 = gameJpHeader3;
    this.gameJpHeaderBg1 = gameJpHeaderBg1;
    this.gameJpHeaderBg2 = gameJpHeaderBg2;
    this.gameJpHeaderBg3 = gameJpHeaderBg3;
    this.gameTipClose = gameTipClose;
    this.gameTipsJp1 = gameTipsJp1;
    this.gameTipsJp2 = gameTipsJp2;
    this.gameTipsJp3 = gameTipsJp3;
  }

  @NonNull
  public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil as the default, so a component installed
    // there also applies to this dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and is
    // not added to any view group.
    return ViewDataBinding.<GameDialogTipsBinding>inflateInternal(inflater, R.layout.game_dialog_tips, null, false, component);
  }

  @NonNull
  public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but lets the caller supply a parent whose layout params are
    // used and choose whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<GameDialogTipsBinding>inflateInternal(inflater, R.layout.game_dialog_tips, root, attachToRoot, component);
  }

  public static GameDialogTipsBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one found by id inside a larger hierarchy,
    // rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a game_dialog_tips inflation.
    return (GameDialogTipsBinding)bind(component, view, R.layout.game_dialog_tips);
  }
}
