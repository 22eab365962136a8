/*
 * View binding for the game_repair_toast_view layout that holds only its RelativeLayout root.
 * inflate creates the view detached, adds it to the parent when asked, and bind wraps it.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

import java.util.Objects;

public final class GameRepairToastViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  private GameRepairToastViewBinding(@NonNull RelativeLayout rootView) {
    this.root =rootView;
  }
  //getters/setters

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }


  @NonNull
  public static GameRepairToastViewBinding bind(@NonNull View view) {
    // A null view fails here with the message rootView; a view that is not a RelativeLayout fails
    // at the cast.
    Objects.requireNonNull(view, "rootView");
    return new GameRepairToastViewBinding((RelativeLayout) view);
  }
  @NonNull
  public static GameRepairToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // addView below does the attaching, so root must be non-null when attachToRoot is true.
    View view=inflater.inflate(R.layout.game_repair_toast_view,root,false);
    if (attachToRoot) {
      root.addView(view);
    }
    return  bind(view);
  }
  @NonNull
  public static GameRepairToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }
}
