/*
 * Declares the typed view fields of the rank header item layout, two ImageViews and four
 * TextViews, plus a bindable RankHeaderItem target whose setter is abstract. The static bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with this class's fixed
 * layout resource and cast the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component. getTarget returns the stored field, which stays null until
 * a target is assigned.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

import app.mqtt.codes.RankHeaderItem;

public abstract class IncludeRankHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankHeaderBg;

  @NonNull
  public final TextView rankHeaderGold;

  @NonNull
  public final ImageView rankHeaderImg;

  @NonNull
  public final TextView rankHeaderName;

  @NonNull
  public final TextView rankHeaderNum;

  @NonNull
  public final TextView rankVip;

  @Bindable
  public RankHeaderItem mTarget;

  /**
   * Each view reference is stored once here and never reassigned, since the fields are final.
   */
  public IncludeRankHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rankHeaderBg, TextView rankHeaderGold, ImageView rankHeaderImg,
      TextView rankHeaderName, TextView rankHeaderNum, TextView rankVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankHeaderBg = rankHeaderBg;
    this.rankHeaderGold = rankHeaderGold;
    this.rankHeaderImg = rankHeaderImg;
    this.rankHeaderName = rankHeaderName;
    this.rankHeaderNum = rankHeaderNum;
    this.rankVip = rankVip;
  }

  public abstract void setTarget(@Nullable RankHeaderItem Target);

  @Nullable
  public RankHeaderItem getTarget() {
    return mTarget;
  }

  public static IncludeRankHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRankHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this class's layout resource, so the view passed must come from
    // that layout.
    return (IncludeRankHeaderItemBinding)bind(component, view, R.layout.include_rank_header_item);
  }

  @NonNull
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeRankHeaderItemBinding)inflateInternal(inflater, R.layout.include_rank_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root to a container itself.
    return (IncludeRankHeaderItemBinding)inflateInternal(inflater, R.layout.include_rank_header_item, null, false, component);
  }
}
