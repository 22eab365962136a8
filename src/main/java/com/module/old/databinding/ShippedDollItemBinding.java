/*
 * Holds typed references to the seven required child views of the shipped_doll_item layout, whose
 * root must be a LinearLayout. inflate inflates the layout and passes the root to bind. bind finds
 * each ID and stops at the first absent one, throwing with its resource name; otherwise it passes
 * all views to the private constructor. Every public field is therefore non-null once an instance
 * exists.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedDollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView dollNum;

  /**
   * Typed as a plain View, so bind does no cast and any view type under R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView noAlone;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView selectImg;

  private ShippedDollItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull TextView dollName, @NonNull TextView dollNum, @NonNull View line,
      @NonNull TextView noAlone, @NonNull TextView num, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.dollNum = dollNum;
    this.line = line;
    this.noAlone = noAlone;
    this.num = num;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root without adding it; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.shipped_doll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedDollItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it names the view
    // that was not found.
    missingId: {
      id = R.id.dollImg;
      // findViewById also matches the root itself. If the view found is of a different class, this
      // cast throws ClassCastException instead of reaching the missing-ID path.
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = (TextView) rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNum = (TextView) rootView.findViewById(id);
      if (dollNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAlone = (TextView) rootView.findViewById(id);
      if (noAlone == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = (ImageView) rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires the layout's top
      // view to be a LinearLayout.
      return new ShippedDollItemBinding((LinearLayout) rootView, dollImg, dollName, dollNum, line,
          noAlone, num, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
