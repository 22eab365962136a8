/*
 * Inflates search_list_item or binds an existing view, giving typed access to its LinearLayout
 * root, one ImageView and two TextViews. Both inflate overloads defer to bind, which looks the
 * three children up in order. It throws a NullPointerException with the resource name of the first
 * absent one, so callers get either a full binding or an exception.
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

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView dollNum;

  private SearchListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull TextView dollName, @NonNull TextView dollNum) {
    this.rootLayout = rootView;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.dollNum = dollNum;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with dollImg present but dollName absent, the second check breaks out while id
    // still equals R.id.dollName, and dollNum is never searched.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNum = rootView.findViewById(id);
      if (dollNum == null) {
        break missingId;
      }

      // No lookup is made for the root; it is cast directly and throws ClassCastException if it is
      // not a LinearLayout.
      return new SearchListItemBinding((LinearLayout) rootView, dollImg, dollName, dollNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
