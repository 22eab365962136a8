/*
 * Binds the folder window layout, R.layout.picture_window_folder. inflate builds the tree, and
 * bind resolves the folder RecyclerView and the background view. The layout root is stored twice,
 * as rootView for getRoot and as contentView, so both return the same RelativeLayout.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final View rootViewBg;

  /**
   * bind passes the same object as rootView_ and rootView, so the private rootView field and the
   * public contentView field always match.
   */
  private PictureWindowFolderBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootView,
      @NonNull View rootViewBg) {
    this.rootView = rootView_;
    this.folderList = folderList;
    this.contentView = rootView;
    this.rootViewBg = rootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the root that bind expects. attachToParent true
    // adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = (RecyclerView) rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // The content view is the root itself. It is taken without a lookup, so this step leaves id
      // at R.id.folder_list and cannot fail.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.rootViewBg;
      View rootViewBg = rootView.findViewById(id);
      if (rootViewBg == null) {
        break missingId;
      }

      return new PictureWindowFolderBinding(contentView, folderList, contentView, rootViewBg);
    }
    // Only folder_list and rootViewBg can be reported, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
