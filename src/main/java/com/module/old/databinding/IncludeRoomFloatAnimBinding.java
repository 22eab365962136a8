/*
 * Binds the include_room_float_anim layout, a FrameLayout root with seven required descendants
 * including a Fresco SimpleDraweeView. Creation always runs inflate, then bind, then the private
 * constructor. bind checks the IDs in a fixed order and throws on the first one absent, so a
 * binding exists only when every field is non-null.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.old.R;

public final class IncludeRoomFloatAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The animation_view element must be a SimpleDraweeView or subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView animationView;

  @NonNull
  public final ImageView avatarImg;

  /**
   * Held as plain View together with empView; bind does no cast for either, so any view type
   * carrying the matching ID is accepted.
   */
  @NonNull
  public final View defaultBackgroundView;

  @NonNull
  public final View empView;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  private IncludeRoomFloatAnimBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView animationView, @NonNull ImageView avatarImg,
      @NonNull View defaultBackgroundView, @NonNull View empView, @NonNull TextView enterTv,
      @NonNull ImageView headImg, @NonNull HorizontalScrollView horizontalScrollview) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarImg = avatarImg;
    this.defaultBackgroundView = defaultBackgroundView;
    this.empView = empView;
    this.enterTv = enterTv;
    this.headImg = headImg;
    this.horizontalScrollview = horizontalScrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomFloatAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomFloatAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters;
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.include_room_float_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomFloatAnimBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // id is updated before every search, so a break leaves it naming the view not found; with
    // animation_view and head_img both absent, animation_view is reported since it is checked
    // first.
    missingId: {
      id = R.id.animation_view;
      SimpleDraweeView animationView = (SimpleDraweeView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView avatarImg = (ImageView) rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.default_background_view;
      // No cast here, so this step can fail only on absence, never on type.
      View defaultBackgroundView = rootView.findViewById(id);
      if (defaultBackgroundView == null) {
        break missingId;
      }

      id = R.id.emp_view;
      View empView = rootView.findViewById(id);
      if (empView == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = (TextView) rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root's cast to FrameLayout is the last
      // check that can still throw.
      return new IncludeRoomFloatAnimBinding((FrameLayout) rootView, animationView, avatarImg,
          defaultBackgroundView, empView, enterTv, headImg, horizontalScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
