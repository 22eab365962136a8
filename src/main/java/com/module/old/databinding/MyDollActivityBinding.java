/*
 * Holds typed references to the views of the my_doll_activity layout. Both inflate overloads end
 * in bind, and a caller holding an already inflated root can call bind directly. bind looks up
 * every required child by ID and throws at the first one absent; otherwise it hands all of them to
 * the private constructor, so a returned instance never holds a null field. The root must be a
 * LinearLayout, and pageLayout is that same root object rather than a child.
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
import androidx.viewpager.widget.ViewPager;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

public final class MyDollActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView allLineImage;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final ImageView exchangeLineImage;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView getNumText;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final ImageView saveLineImage;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout shippedLayout;

  @NonNull
  public final ImageView shippedLineImage;

  @NonNull
  public final TextView shippedText;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPhotoImage;

  /**
   * Refers to the same object that getRoot returns, because bind puts the root itself into this
   * slot instead of looking up a child.
   */
  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in the order bind gathers them, with pageRl between headLl and saveLL. The
   * assignments do no checking, which is why only bind calls this, after it has already rejected
   * nulls.
   */
  private MyDollActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLL,
      @NonNull ImageView allLineImg, @NonNull TextView allTv, @NonNull TextView apply,
      @NonNull LinearLayout exchangeLL, @NonNull ImageView exchangeLineImg,
      @NonNull TextView exchangeTv, @NonNull TextView getNum, @NonNull LinearLayout headLl,
      @NonNull LinearLayout pageRl, @NonNull LinearLayout saveLL, @NonNull ImageView saveLineImg,
      @NonNull TextView saveTv, @NonNull TextView share, @NonNull LinearLayout shippedLL,
      @NonNull ImageView shippedLineImg, @NonNull TextView shippedTv,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout, @NonNull TextView userName,
      @NonNull ImageView userPhoto, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allLayout = allLL;
    this.allLineImage = allLineImg;
    this.allText = allTv;
    this.applyText = apply;
    this.exchangeLayout = exchangeLL;
    this.exchangeLineImage = exchangeLineImg;
    this.exchangeText = exchangeTv;
    this.getNumText = getNum;
    this.headLayout = headLl;
    this.pageLayout = pageRl;
    this.saveLayout = saveLL;
    this.saveLineImage = saveLineImg;
    this.saveText = saveTv;
    this.shareText = share;
    this.shippedLayout = shippedLL;
    this.shippedLineImage = shippedLineImg;
    this.shippedText = shippedTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userNameText = userName;
    this.userPhotoImage = userPhoto;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back without a parent and without
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attach stays
    // false so the inflater returns the layout's own root, which bind needs, rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.my_doll_activity, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDollActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before its lookup, so after a break id names the view that was
    // not found. For example, if allLL and allLineImg exist but allTv does not, the third check
    // breaks with id equal to R.id.allTv.
    missingId: {
      id = R.id.allLL;
      LinearLayout allLL = rootView.findViewById(id);
      if (allLL == null) {
        break missingId;
      }

      id = R.id.allLineImg;
      ImageView allLineImg = rootView.findViewById(id);
      if (allLineImg == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.exchangeLL;
      LinearLayout exchangeLL = rootView.findViewById(id);
      if (exchangeLL == null) {
        break missingId;
      }

      id = R.id.exchangeLineImg;
      ImageView exchangeLineImg = rootView.findViewById(id);
      if (exchangeLineImg == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.getNum;
      TextView getNum = rootView.findViewById(id);
      if (getNum == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = rootView.findViewById(id);
      if (headLl == null) {
        break missingId;
      }

      // No lookup is done here because the page layout is the root itself. If the root is some
      // other type, this cast throws ClassCastException instead of the missing-view error.
      LinearLayout pageRl = (LinearLayout) rootView;

      id = R.id.saveLL;
      LinearLayout saveLL = rootView.findViewById(id);
      if (saveLL == null) {
        break missingId;
      }

      id = R.id.saveLineImg;
      ImageView saveLineImg = rootView.findViewById(id);
      if (saveLineImg == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shippedLL;
      LinearLayout shippedLL = rootView.findViewById(id);
      if (shippedLL == null) {
        break missingId;
      }

      id = R.id.shippedLineImg;
      ImageView shippedLineImg = rootView.findViewById(id);
      if (shippedLineImg == null) {
        break missingId;
      }

      id = R.id.shippedTv;
      TextView shippedTv = rootView.findViewById(id);
      if (shippedTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new MyDollActivityBinding((LinearLayout) rootView, allLL, allLineImg, allTv, apply,
          exchangeLL, exchangeLineImg, exchangeTv, getNum, headLl, pageRl, saveLL, saveLineImg,
          saveTv, share, shippedLL, shippedLineImg, shippedTv, swipeRefreshLayout, userName,
          userPhoto, viewPager);
    }
    // Turns the numeric ID into its full resource name, so the message names the view. Callers
    // that want to catch a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
