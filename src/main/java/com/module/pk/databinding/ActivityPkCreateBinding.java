/*
 * Holds typed references to every view of the activity_pk_create layout, grouped by name into back
 * button, password field, check box, card options, count options, number options, type options,
 * selectors, labels and plain images. No bound expressions or logic live here; all views are plain
 * public final fields set once in the constructor. The static bind and inflate overloads work as
 * in ActivityPkBinding, but all resolve to R.layout.activity_pk_create and cast to this type.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ActivityPkCreateBinding extends ViewDataBinding {
  /**
   * All fields are annotated NonNull, so the layout must contain a view for each of them.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Text entry field; reading its value is left to the screen code.
   */
  @NonNull
  public final EditText gamePkPw;

  /**
   * AppCompatCheckBox, the only checkable view in this binding.
   */
  @NonNull
  public final AppCompatCheckBox gameYeuzhanCb;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * pkCard1 to pkCard4 form one group of four text options, with pkCardNotify as a separate text
   * view beside them.
   */
  @NonNull
  public final TextView pkCard1;

  @NonNull
  public final TextView pkCard2;

  @NonNull
  public final TextView pkCard3;

  @NonNull
  public final TextView pkCard4;

  @NonNull
  public final TextView pkCardNotify;

  /**
   * Image view kept apart from the card text views; positioning it is done outside this class.
   */
  @NonNull
  public final ImageView pkCardSelector;

  /**
   * Count option views, kept in alphabetical name order (10, 15, 2, 20, 3, 4, 5, 6, 8), not
   * numeric order.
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

  /**
   * Extra count option whose name ends in X instead of a number.
   */
  @NonNull
  public final TextView pkCountX;

  /**
   * Text view that the screen code can use to trigger the action.
   */
  @NonNull
  public final TextView pkCreateDone;

  /**
   * Number option views, again ordered alphabetically by name (10, 100, 2, 20, 200, 5, 50).
   */
  @NonNull
  public final TextView pkNum10;

  @NonNull
  public final TextView pkNum100;

  @NonNull
  public final TextView pkNum2;

  @NonNull
  public final TextView pkNum20;

  @NonNull
  public final TextView pkNum200;

  @NonNull
  public final TextView pkNum5;

  @NonNull
  public final TextView pkNum50;

  /**
   * pkSelect and pkTitle are single text views outside the option groups.
   */
  @NonNull
  public final TextView pkSelect;

  @NonNull
  public final TextView pkTitle;

  /**
   * pkTypeArcade and pkTypeCoin are the two type options, with pkTypeSelector declared right after
   * them.
   */
  @NonNull
  public final TextView pkTypeArcade;

  @NonNull
  public final TextView pkTypeCoin;

  @NonNull
  public final ImageView pkTypeSelector;

  /**
   * textView4 to textView8 and imageView4 to imageView8 keep default-style names and carry no
   * role-specific name.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Parameters come in alphabetical order of field name after the three ViewDataBinding arguments;
   * any subclass must pass views in exactly this order, since adjacent parameters of the same type
   * would be swapped without a compile error.
   */
  public ActivityPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText gamePkPw, AppCompatCheckBox gameYeuzhanCb, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      TextView pkCard1, TextView pkCard2, TextView pkCard3, TextView pkCard4, TextView pkCardNotify,
      ImageView pkCardSelector, TextView pkCount10, TextView pkCount15, TextView pkCount2,
      TextView pkCount20, TextView pkCount3, TextView pkCount4, TextView pkCount5, TextView pkCount6,
      TextView pkCount8, TextView pkCountX, TextView pkCreateDone, TextView pkNum10, TextView pkNum100,
      TextView pkNum2, TextView pkNum20, TextView pkNum200, TextView pkNum5, TextView pkNum50,
      TextView pkSelect, TextView pkTitle, TextView pkTypeArcade, TextView pkTypeCoin,
      ImageView pkTypeSelector, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8) {
    // The super call must come first; the forty-two assignments that follow store each view
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.gamePkPw = gamePkPw;
    this.gameYeuzhanCb = gameYeuzhanCb;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.pkCard1 = pkCard1;
    this.pkCard2 = pkCard2;
    this.pkCard3 = pkCard3;
    this.pkCard4 = pkCard4;
    this.pkCardNotify = pkCardNotify;
    this.pkCardSelector = pkCardSelector;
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
    this.pkNum10 = pkNum10;
    this.pkNum100 = pkNum100;
    this.pkNum2 = pkNum2;
    this.pkNum20 = pkNum20;
    this.pkNum200 = pkNum200;
    this.pkNum5 = pkNum5;
    this.pkNum50 = pkNum50;
    this.pkSelect = pkSelect;
    this.pkTitle = pkTitle;
    this.pkTypeArcade = pkTypeArcade;
    this.pkTypeCoin = pkTypeCoin;
    this.pkTypeSelector = pkTypeSelector;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Binds an already inflated activity_pk_create view with the default component.
   */
  public static ActivityPkCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view came from activity_pk_create.
   */
  @Deprecated
  public static ActivityPkCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPkCreateBinding)bind(component, view, R.layout.activity_pk_create);
  }

  /**
   * The layout id is fixed, so only root, attachToRoot and component vary between calls.
   */
  @Deprecated
  @NonNull
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPkCreateBinding)inflateInternal(inflater, R.layout.activity_pk_create, root, attachToRoot, component);
  }

  /**
   * Shortest overload: no parent and the default component, so the returned root is detached.
   */
  @NonNull
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null root and false, leaving the caller to attach the view and apply layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPkCreateBinding)inflateInternal(inflater, R.layout.activity_pk_create, null, false, component);
  }
}
