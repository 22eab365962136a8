/*
 * View binding for game_scroll_image. bind looks up the ScaleViewPager, the LinearLayout page
 * control and the inner viewRl, all required, and uses the passed view itself as scrollRl. inflate
 * builds the layout detached, optionally adds it to the parent, then binds. No state is held
 * beyond the final view references.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;
import com.module.game.view.ScaleViewPager;

public final class GameScrollImageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ScaleViewPager myImageScrollView;

  @NonNull
  public final LinearLayout myPageControlView;

  @NonNull
  public final RelativeLayout scrollRl;

  @NonNull
  public final RelativeLayout viewRl;

  /**
   * bind passes the same object as rootView and scrollRl, so getRoot and scrollRl return one view.
   */
  private GameScrollImageBinding(@NonNull RelativeLayout  rootView, @NonNull ScaleViewPager myImageScrollView,
      @NonNull LinearLayout myPageControlView, @NonNull RelativeLayout scrollRl, @NonNull RelativeLayout viewRl) {
    this.root =rootView;
    this.myImageScrollView = myImageScrollView;
    this.myPageControlView = myPageControlView;
    this.scrollRl = scrollRl;
    this.viewRl=viewRl;
  }
  //getters/setters

  @Override
  @NonNull
  public RelativeLayout  getRoot() {
    return root;
  }


  @NonNull
  public static GameScrollImageBinding bind(@NonNull View view) {
    // Lookups run in order; the first missing id throws with its resource name, and later ids are
    // not checked.
    int id = R.id.myImageScrollView;
    ScaleViewPager myImageScrollView= (ScaleViewPager) view.findViewById(id);
    if(myImageScrollView==null){
      String resourceName=view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.myPageControlView;
    LinearLayout  myPageControlView=(LinearLayout) view.findViewById(id);
    if(myPageControlView==null){
      String resourceName=view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // scrollRl needs no lookup, because the root view is cast and used directly. A root that is
    // not a RelativeLayout throws here.
    RelativeLayout scrollRl = (RelativeLayout) view;
    id = R.id.viewRl;
    RelativeLayout  viewRl=(RelativeLayout) view.findViewById(id);
    if(viewRl==null){
      String resourceName=view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // scrollRl appears twice because it serves as both the root and the scrollRl field.
    return new GameScrollImageBinding(scrollRl, myImageScrollView, myPageControlView, scrollRl, viewRl);
  }
  @NonNull
  public static GameScrollImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null for addView to succeed.
    View view=inflater.inflate(R.layout.game_scroll_image,root,false);
    if (attachToRoot) {
      root.addView(view);
    }
    return  bind(view);
  }
  @NonNull
  public static GameScrollImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater,null,false);
  }
}
