/*
 * Binds the include_radio_list_dialog layout, a LinearLayout root holding a finish button, a text
 * view and a list. inflate builds the tree and passes it to bind, which resolves the three
 * children by ID and throws naming the first one missing. The root is exposed both through getRoot
 * and as parentLl.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeRadioListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout parentLl;

  private IncludeRadioListDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull TextView dialogText, @NonNull ListView listview, @NonNull LinearLayout parentLl) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.dialogText = dialogText;
    this.listview = listview;
    this.parentLl = parentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRadioListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRadioListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.include_radio_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRadioListDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // id is set before each search, so a break leaves it holding the ID not found; btn_finish is
    // checked first and is the one reported if several are absent.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = (Button) rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = (TextView) rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // No lookup for parentLl: the root itself is reused, so it can never be the missing view,
      // and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parentLl = (LinearLayout) rootView;

      return new IncludeRadioListDialogBinding((LinearLayout) rootView, btnFinish, dialogText,
          listview, parentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
