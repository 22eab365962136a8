/*
 * Holds direct references to the twenty-two views of the store_item layout so callers can use them
 * without repeated lookups. An instance is built only by bind, which both inflate overloads reach
 * after inflating the layout. bind resolves every required id under the given root and either
 * returns a fully populated binding or throws before any instance exists. All fields are final and
 * set once, so a binding never changes which views it points at.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class StoreItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other type fails there
   * with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busText;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView money;

  /**
   * rankFirst, rankSecond and rankThird come from the ids rankTv_first, rankTv_second and
   * rankTv_three; the reward and user photo triples below follow the same first, second, three id
   * pattern.
   */
  @NonNull
  public final TextView rankFirst;

  @NonNull
  public final TextView rankSecond;

  @NonNull
  public final TextView rankThird;

  @NonNull
  public final TextView rewardFirst;

  @NonNull
  public final TextView rewardSecond;

  @NonNull
  public final TextView rewardThird;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPhotoFirst;

  @NonNull
  public final ImageView userPhotoSecond;

  @NonNull
  public final ImageView userPhotoThird;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments unchecked and
   * relies on bind having already rejected any null lookup.
   */
  private StoreItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView busText,
      @NonNull ImageView defaultImage, @NonNull TextView dollFlag, @NonNull ImageView dollImage,
      @NonNull LinearLayout firstLayout, @NonNull RelativeLayout imgLayout,
      @NonNull LinearLayout itemLayout, @NonNull TextView money, @NonNull TextView rankFirst,
      @NonNull TextView rankSecond, @NonNull TextView rankThird, @NonNull TextView rewardFirst,
      @NonNull TextView rewardSecond, @NonNull TextView rewardThird,
      @NonNull LinearLayout secondLayout, @NonNull ImageView smallImage, @NonNull TextView tagText,
      @NonNull LinearLayout threeLayout, @NonNull TextView userNameText,
      @NonNull ImageView userPhotoFirst, @NonNull ImageView userPhotoSecond,
      @NonNull ImageView userPhotoThird) {
    this.rootView = rootView;
    this.busText = busText;
    this.defaultImage = defaultImage;
    this.dollFlag = dollFlag;
    this.dollImage = dollImage;
    this.firstLayout = firstLayout;
    this.imgLayout = imgLayout;
    this.itemLayout = itemLayout;
    this.money = money;
    this.rankFirst = rankFirst;
    this.rankSecond = rankSecond;
    this.rankThird = rankThird;
    this.rewardFirst = rewardFirst;
    this.rewardSecond = rewardSecond;
    this.rewardThird = rewardThird;
    this.secondLayout = secondLayout;
    this.smallImage = smallImage;
    this.tagText = tagText;
    this.threeLayout = threeLayout;
    this.userNameText = userNameText;
    this.userPhotoFirst = userPhotoFirst;
    this.userPhotoSecond = userPhotoSecond;
    this.userPhotoThird = userPhotoThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed even when attaching: the parent only lets the inflater build layout
    // params, and the explicit addView below does the attaching, so root stays the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // may already sit in the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id that findViewById cannot find anywhere
   * in rootView's subtree.
   */
  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block early, skips the return and falls through to the
    // exception; only the path where all twenty-two lookups succeed reaches the constructor.
    missingId: {
      id = R.id.busTv;
      TextView busText = rootView.findViewById(id);
      if (busText == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImage = rootView.findViewById(id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlag = rootView.findViewById(id);
      if (dollFlag == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImage = rootView.findViewById(id);
      if (dollImage == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.imgRL;
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rankTv_first;
      TextView rankFirst = rootView.findViewById(id);
      if (rankFirst == null) {
        break missingId;
      }

      id = R.id.rankTv_second;
      TextView rankSecond = rootView.findViewById(id);
      if (rankSecond == null) {
        break missingId;
      }

      id = R.id.rankTv_three;
      TextView rankThird = rootView.findViewById(id);
      if (rankThird == null) {
        break missingId;
      }

      id = R.id.rewardTv_first;
      TextView rewardFirst = rootView.findViewById(id);
      if (rewardFirst == null) {
        break missingId;
      }

      id = R.id.rewardTv_second;
      TextView rewardSecond = rootView.findViewById(id);
      if (rewardSecond == null) {
        break missingId;
      }

      id = R.id.rewardTv_three;
      TextView rewardThird = rootView.findViewById(id);
      if (rewardThird == null) {
        break missingId;
      }

      id = R.id.secondLL;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImage = rootView.findViewById(id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.threeLL;
      LinearLayout threeLayout = rootView.findViewById(id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoto_first;
      ImageView userPhotoFirst = rootView.findViewById(id);
      if (userPhotoFirst == null) {
        break missingId;
      }

      id = R.id.userPhoto_second;
      ImageView userPhotoSecond = rootView.findViewById(id);
      if (userPhotoSecond == null) {
        break missingId;
      }

      id = R.id.userPhoto_three;
      ImageView userPhotoThird = rootView.findViewById(id);
      if (userPhotoThird == null) {
        break missingId;
      }

      return new StoreItemBinding((RelativeLayout) rootView, busText, defaultImage, dollFlag,
          dollImage, firstLayout, imgLayout, itemLayout, money, rankFirst, rankSecond, rankThird,
          rewardFirst, rewardSecond, rewardThird, secondLayout, smallImage, tagText, threeLayout,
          userNameText, userPhotoFirst, userPhotoSecond, userPhotoThird);
    }
    // id still holds the id that failed; for example, if both money and tagTv were absent, money
    // is checked first, so the message names money and tagTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
