/*
 * Wraps the appeal_reason_layout resource with one typed field per child view: five reason text
 * views, five selected images, six selected linear layouts and a commit button. inflate creates
 * the tree and hands its root to bind. bind looks up each child by ID and only then calls the
 * private constructor, so a returned binding never has a null field. The lookups stop at the first
 * ID that is absent, and the method throws naming that resource; IDs after it are not checked in
 * that call.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class AppealReasonLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; it must be a LinearLayout because bind casts the
   * given view to that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView reason1;

  @NonNull
  public final TextView reason2;

  @NonNull
  public final TextView reason3;

  @NonNull
  public final TextView reason4;

  @NonNull
  public final TextView reason5;

  @NonNull
  public final ImageView selectedImg1;

  @NonNull
  public final ImageView selectedImg2;

  @NonNull
  public final ImageView selectedImg3;

  @NonNull
  public final ImageView selectedImg4;

  @NonNull
  public final ImageView selectedImg5;

  @NonNull
  public final LinearLayout selectedLl1;

  @NonNull
  public final LinearLayout selectedLl2;

  @NonNull
  public final LinearLayout selectedLl3;

  @NonNull
  public final LinearLayout selectedLl4;

  @NonNull
  public final LinearLayout selectedLl5;

  /**
   * The selected layouts run to six while the images and reasons stop at five. bind requires
   * selected_LL6 as well, so the layout must define it or binding fails.
   */
  @NonNull
  public final LinearLayout selectedLl6;

  private AppealReasonLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView reason1, @NonNull TextView reason2, @NonNull TextView reason3,
      @NonNull TextView reason4, @NonNull TextView reason5, @NonNull ImageView selectedImg1,
      @NonNull ImageView selectedImg2, @NonNull ImageView selectedImg3,
      @NonNull ImageView selectedImg4, @NonNull ImageView selectedImg5,
      @NonNull LinearLayout selectedLL1, @NonNull LinearLayout selectedLL2,
      @NonNull LinearLayout selectedLL3, @NonNull LinearLayout selectedLL4,
      @NonNull LinearLayout selectedLL5, @NonNull LinearLayout selectedLL6) {
    this.root = rootView;
    this.btnCommit = btnCommit;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.selectedImg1 = selectedImg1;
    this.selectedImg2 = selectedImg2;
    this.selectedImg3 = selectedImg3;
    this.selectedImg4 = selectedImg4;
    this.selectedImg5 = selectedImg5;
    this.selectedLl1 = selectedLL1;
    this.selectedLl2 = selectedLL2;
    this.selectedLl3 = selectedLL3;
    this.selectedLl4 = selectedLL4;
    this.selectedLl5 = selectedLL5;
    this.selectedLl6 = selectedLL6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, so a
    // null parent together with attachToParent set to true fails on that call.
    View root = inflater.inflate(R.layout.appeal_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealReasonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so after an early break the error path knows exactly
    // which view was missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing:
      // btn_commit first, then the reasons, the images and finally the layouts.
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.reason1;
      TextView reason1 = rootView.findViewById(id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      TextView reason2 = rootView.findViewById(id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      TextView reason3 = rootView.findViewById(id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      TextView reason4 = rootView.findViewById(id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason5;
      TextView reason5 = rootView.findViewById(id);
      if (reason5 == null) {
        break missingId;
      }

      // findViewById returns a generic type, so if an element with this ID exists but is not an
      // ImageView, the assignment throws ClassCastException instead of breaking out.
      id = R.id.selected_img1;
      ImageView selectedImg1 = rootView.findViewById(id);
      if (selectedImg1 == null) {
        break missingId;
      }

      id = R.id.selected_img2;
      ImageView selectedImg2 = rootView.findViewById(id);
      if (selectedImg2 == null) {
        break missingId;
      }

      id = R.id.selected_img3;
      ImageView selectedImg3 = rootView.findViewById(id);
      if (selectedImg3 == null) {
        break missingId;
      }

      id = R.id.selected_img4;
      ImageView selectedImg4 = rootView.findViewById(id);
      if (selectedImg4 == null) {
        break missingId;
      }

      id = R.id.selected_img5;
      ImageView selectedImg5 = rootView.findViewById(id);
      if (selectedImg5 == null) {
        break missingId;
      }

      // The resource IDs use the upper-case LL spelling while the fields use Ll, so the lookups
      // must keep the resource spelling.
      id = R.id.selected_LL1;
      LinearLayout selectedLL1 = rootView.findViewById(id);
      if (selectedLL1 == null) {
        break missingId;
      }

      id = R.id.selected_LL2;
      LinearLayout selectedLL2 = rootView.findViewById(id);
      if (selectedLL2 == null) {
        break missingId;
      }

      id = R.id.selected_LL3;
      LinearLayout selectedLL3 = rootView.findViewById(id);
      if (selectedLL3 == null) {
        break missingId;
      }

      id = R.id.selected_LL4;
      LinearLayout selectedLL4 = rootView.findViewById(id);
      if (selectedLL4 == null) {
        break missingId;
      }

      id = R.id.selected_LL5;
      LinearLayout selectedLL5 = rootView.findViewById(id);
      if (selectedLL5 == null) {
        break missingId;
      }

      id = R.id.selected_LL6;
      LinearLayout selectedLL6 = rootView.findViewById(id);
      if (selectedLL6 == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found; the cast of rootView to LinearLayout
      // throws ClassCastException for any other root type.
      return new AppealReasonLayoutBinding((LinearLayout) rootView, btnCommit, reason1, reason2,
          reason3, reason4, reason5, selectedImg1, selectedImg2, selectedImg3, selectedImg4,
          selectedImg5, selectedLL1, selectedLL2, selectedLL3, selectedLL4, selectedLL5,
          selectedLL6);
    }
    // The numeric ID is turned into its package:type/entry name so the exception shows which view
    // the layout lacks. An ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
