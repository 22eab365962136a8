/*
 * View binding for the game_main layout. bind casts the given view to ConstraintLayout and
 * requires a FrameLayout container inside it. inflate builds the view detached, adds it to the
 * parent when asked, and then binds it. The two final view references are the only state.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout gameMainContainer;

  private GameMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout gameMainContainer) {
    this.root =rootView;
    this.gameMainContainer = gameMainContainer;
  }
  //getters/setters

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }


  @NonNull
  public static GameMainBinding bind(@NonNull View view) {
    // A missing container fails at once, naming the resource, instead of leaving a null field.
    int id = R.id.game_main_container;
    FrameLayout gameMainContainer= (FrameLayout) view.findViewById(id);
    if(gameMainContainer==null){
      String resourceName=view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new GameMainBinding((ConstraintLayout) view, gameMainContainer);
  }
  @NonNull
  public static GameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is always inflated with false and then attached by addView. With attachToRoot true
    // and a null root, addView throws NullPointerException.
    View view=inflater.inflate(R.layout.game_main,root,false);
    if (attachToRoot) {
      root.addView(view);
    }
    return  bind(view);
  }
  @NonNull
  public static GameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }
}
