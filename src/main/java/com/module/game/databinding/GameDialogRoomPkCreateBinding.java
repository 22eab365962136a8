/*
 * Gives typed access to the twenty-two views of the game_dialog_room_pk_create layout, each held
 * in a final field set once by the constructor. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing view tree. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward, so every path meets
 * in two library calls. The class is abstract, so each returned instance is a concrete subclass
 * that the library creates for this layout id.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GameDialogRoomPkCreateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnPkClose;

  @NonNull
  public final LinearLayout dialogLoading;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final EditText gamePkPw;

  @NonNull
  public final TextView gameTextview4;

  @NonNull
  public final View gameView3;

  @NonNull
  public final AppCompatCheckBox gameYeuzhanCb;

  @NonNull
  public final ImageView imageView5;

  /**
   * The pkCount fields are ordered by name as strings, so pkCount10 and pkCount15 come before
   * pkCount2; the constructor parameters follow the same order.
   */
  @NonNull
  public final TextView pkCount10;

  @NonNull
  public final TextView pkCount15;

  @NonNull
  public final TextView pkCount2;

  @NonNull
  public final TextView pkCount20;

  @NonNull
  public final TextView pkCount3;

  @NonNull
  public final TextView pkCount4;

  @NonNull
  public final TextView pkCount5;

  @NonNull
  public final TextView pkCount6;

  @NonNull
  public final TextView pkCount8;

  @NonNull
  public final TextView pkCountX;

  @NonNull
  public final TextView pkCreateDone;

  @NonNull
  public final TextView pkShuoming;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView5;

  /**
   * A subclass must pass the views in this parameter order. Fifteen of them are TextViews, so a
   * misordered pair still compiles and binds the wrong view to a field.
   */
  public GameDialogRoomPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPkClose, LinearLayout dialogLoading, TextView dialogText, EditText gamePkPw,
      TextView gameTextview4, View gameView3, AppCompatCheckBox gameYeuzhanCb,
      ImageView imageView5, TextView pkCount10, TextView pkCount15, TextView pkCount2,
      TextView pkCount20, TextView pkCount3, TextView pkCount4, TextView pkCount5, TextView pkCount6,
      TextView pkCount8, TextView pkCountX, TextView pkCreateDone, TextView pkShuoming,
      ProgressBar progress, TextView textView5) {
    // Java requires the base constructor to run first, so the component, root and observable-field
    // count reach ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPkClose = btnPkClose;
    this.dialogLoading = dialogLoading;
    this.dialogText = dialogText;
    this.gamePkPw = gamePkPw;
    this.gameTextview4 = gameTextview4;
    this.gameView3 = gameView3;
    this.gameYeuzhanCb = gameYeuzhanCb;
    this.imageView5 = imageView5;
    this.pkCount10 = pkCount10;
    this.pkCount15 = pkCount15;
    this.pkCount2 = pkCount2;
    this.pkCount20 = pkCount20;
    this.pkCount3 = pkCount3;
    this.pkCount4 = pkCount4;
    this.pkCount5 = pkCount5;
    this.pkCount6 = pkCount6;
    this.pkCount8 = pkCount8;
    this.pkCountX = pkCountX;
    this.pkCreateDone = pkCreateDone;
    this.pkShuoming = pkShuoming;
    this.progress = progress;
    this.textView5 = textView5;
  }

  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout for the given parent. As with LayoutInflater, parent supplies layout
    // params for the root even when attachToParent is false.
    return ViewDataBinding.<GameDialogRoomPkCreateBinding>inflateInternal(inflater, R.layout.game_dialog_room_pk_create, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's layout_ attributes are not resolved and the caller
    // must add the root to a container itself.
    return ViewDataBinding.<GameDialogRoomPkCreateBinding>inflateInternal(inflater, R.layout.game_dialog_room_pk_create, null, false, component);
  }

  public static GameDialogRoomPkCreateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated game_dialog_room_pk_create tree, because the
    // library picks the binding class from the layout id passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDialogRoomPkCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as this layout id maps to a subclass of this type.
    return (GameDialogRoomPkCreateBinding)bind(component, view, R.layout.game_dialog_room_pk_create);
  }
}
