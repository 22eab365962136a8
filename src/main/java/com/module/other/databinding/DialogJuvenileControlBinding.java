/*
 * View binding for the dialog_juvenile_control layout. It finds views directly with findViewById
 * instead of using a slot table. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then hands off to bind. bind checks each required view in turn and
 * fails fast, naming the first id it cannot find. getRoot returns the ConstraintLayout that bind
 * cast from the root view.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.other.R;

public final class DialogJuvenileControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  private DialogJuvenileControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view, @NonNull View view3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJuvenileControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJuvenileControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards. With attach true, inflate would
    // return the parent, and bind would search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_juvenile_control, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJuvenileControlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the
    // failing id. For example, if textView2 is absent, id is R.id.textView2 when the block exits.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new DialogJuvenileControlBinding((ConstraintLayout) rootView, imageView, textView,
          textView2, textView3, view, view3);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
