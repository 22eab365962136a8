/*
 * Binds the include_sign_in_dialog layout, a FrameLayout root with eighteen required children, to
 * typed fields; twelve of the children are SignInItem widgets. inflate creates the tree and passes
 * its root to bind. bind looks up each child in a fixed order, then builds the binding or throws
 * for the first id that is absent. Every field is final and set once, so the binding always
 * reflects the tree it was built from.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.SignInItem;

import me.grantland.widget.AutofitTextView;

public final class IncludeSignInDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView decText;

  /**
   * The declared type must match the view in the layout, or the implicit cast on the findViewById
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView signInDaysText;

  /**
   * Despite its name this is a TextView, taken from sign_in_done_img. The layout's view there must
   * be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView signInDoneImage;

  /**
   * Also a TextView, taken from sign_in_img, under the same type rule as signInDoneImage.
   */
  @NonNull
  public final TextView signInImage;

  @NonNull
  public final SignInItem signItem1;

  @NonNull
  public final SignInItem signItem10;

  @NonNull
  public final SignInItem signItem11;

  @NonNull
  public final SignInItem signItem12;

  @NonNull
  public final SignInItem signItem2;

  @NonNull
  public final SignInItem signItem3;

  @NonNull
  public final SignInItem signItem4;

  @NonNull
  public final SignInItem signItem5;

  @NonNull
  public final SignInItem signItem6;

  @NonNull
  public final SignInItem signItem7;

  @NonNull
  public final SignInItem signItem8;

  @NonNull
  public final SignInItem signItem9;

  /**
   * The SignInItem parameters follow the lexical order of their ids, so signItem10 to signItem12
   * come right after signItem1. All twelve share one type, so a swapped argument would still
   * compile and silently bind the wrong slot.
   */
  private IncludeSignInDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowOperationImg, @NonNull ImageView closeImg, @NonNull TextView decTv,
      @NonNull AutofitTextView signInDaysTv, @NonNull TextView signInDoneImg,
      @NonNull TextView signInImg, @NonNull SignInItem signItem1,
      @NonNull SignInItem signItem10, @NonNull SignInItem signItem11,
      @NonNull SignInItem signItem12, @NonNull SignInItem signItem2,
      @NonNull SignInItem signItem3, @NonNull SignInItem signItem4,
      @NonNull SignInItem signItem5, @NonNull SignInItem signItem6,
      @NonNull SignInItem signItem7, @NonNull SignInItem signItem8,
      @NonNull SignInItem signItem9) {
    this.rootView = rootView;
    this.arrowImage = arrowOperationImg;
    this.closeImage = closeImg;
    this.decText = decTv;
    this.signInDaysText = signInDaysTv;
    this.signInDoneImage = signInDoneImg;
    this.signInImage = signInImg;
    this.signItem1 = signItem1;
    this.signItem10 = signItem10;
    this.signItem11 = signItem11;
    this.signItem12 = signItem12;
    this.signItem2 = signItem2;
    this.signItem3 = signItem3;
    this.signItem4 = signItem4;
    this.signItem5 = signItem5;
    this.signItem6 = signItem6;
    this.signItem7 = signItem7;
    this.signItem8 = signItem8;
    this.signItem9 = signItem9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root and not the parent; the
    // parent, if given, only provides layout parameters.
    View root = inflater.inflate(R.layout.include_sign_in_dialog, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers must pass a
    // parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignInDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss, so at most one missing id
      // is reported, even when several are absent.
      id = R.id.arrow_operation_img;
      ImageView arrowOperationImg = rootView.findViewById(id);
      if (arrowOperationImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      TextView decTv = rootView.findViewById(id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.sign_in_days_tv;
      AutofitTextView signInDaysTv = rootView.findViewById(id);
      if (signInDaysTv == null) {
        break missingId;
      }

      id = R.id.sign_in_done_img;
      TextView signInDoneImg = rootView.findViewById(id);
      if (signInDoneImg == null) {
        break missingId;
      }

      id = R.id.sign_in_img;
      TextView signInImg = rootView.findViewById(id);
      if (signInImg == null) {
        break missingId;
      }

      // For example, if sign_item1 is found but sign_item10 is absent, id holds R.id.sign_item10
      // when the block is left, and the thrown message names that id.
      id = R.id.sign_item1;
      SignInItem signItem1 = rootView.findViewById(id);
      if (signItem1 == null) {
        break missingId;
      }

      id = R.id.sign_item10;
      SignInItem signItem10 = rootView.findViewById(id);
      if (signItem10 == null) {
        break missingId;
      }

      id = R.id.sign_item11;
      SignInItem signItem11 = rootView.findViewById(id);
      if (signItem11 == null) {
        break missingId;
      }

      id = R.id.sign_item12;
      SignInItem signItem12 = rootView.findViewById(id);
      if (signItem12 == null) {
        break missingId;
      }

      id = R.id.sign_item2;
      SignInItem signItem2 = rootView.findViewById(id);
      if (signItem2 == null) {
        break missingId;
      }

      id = R.id.sign_item3;
      SignInItem signItem3 = rootView.findViewById(id);
      if (signItem3 == null) {
        break missingId;
      }

      id = R.id.sign_item4;
      SignInItem signItem4 = rootView.findViewById(id);
      if (signItem4 == null) {
        break missingId;
      }

      id = R.id.sign_item5;
      SignInItem signItem5 = rootView.findViewById(id);
      if (signItem5 == null) {
        break missingId;
      }

      id = R.id.sign_item6;
      SignInItem signItem6 = rootView.findViewById(id);
      if (signItem6 == null) {
        break missingId;
      }

      id = R.id.sign_item7;
      SignInItem signItem7 = rootView.findViewById(id);
      if (signItem7 == null) {
        break missingId;
      }

      id = R.id.sign_item8;
      SignInItem signItem8 = rootView.findViewById(id);
      if (signItem8 == null) {
        break missingId;
      }

      id = R.id.sign_item9;
      SignInItem signItem9 = rootView.findViewById(id);
      if (signItem9 == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups have succeeded. A root that is not
      // a FrameLayout therefore fails with ClassCastException rather than with the missing-id
      // message.
      return new IncludeSignInDialogBinding((FrameLayout) rootView, arrowOperationImg, closeImg,
          decTv, signInDaysTv, signInDoneImg, signInImg, signItem1, signItem10, signItem11,
          signItem12, signItem2, signItem3, signItem4, signItem5, signItem6, signItem7, signItem8,
          signItem9);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message. The
    // failure is thrown as a NullPointerException, so a caller that catches by type must catch
    // that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
