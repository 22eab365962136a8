/*
 * Declares the binding type for the item_rank_list layout. It exposes the row's views as final
 * fields and a bindable RankItemHolder target. The static inflate and bind methods create an
 * instance from the layout resource, using the default binding component unless the caller passes
 * one in. The subclass supplies the views from its mapped array and implements setTarget.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;
import com.module.rank.RankItemHolder;

public abstract class ItemRankListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setTarget. Bindable lets property-change listeners be told when it
   * changes.
   */
  @androidx.databinding.Bindable
  public com.module.rank.RankItemHolder mTarget;

  @NonNull
  public final android.widget.ImageView meImg;
  @NonNull
  public final android.widget.TextView meName;
  @NonNull
  public final android.widget.TextView meRankNum;
  @NonNull
  public final android.widget.TextView meScoreNum;
  @NonNull
  public final android.widget.TextView rangGetTv;
  @NonNull
  public final android.widget.TextView rankVip;

    /**
     * The views come from the subclass, which casts them out of the array it maps from the
     * inflated layout. The local field count is the number of observed fields.
     */
    public ItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView meImg
        , android.widget.TextView meName
        , android.widget.TextView meRankNum
        , android.widget.TextView meScoreNum
        , android.widget.TextView rangGetTv
        , android.widget.TextView rankVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.meImg = meImg;
            this.meName = meName;
            this.meRankNum = meRankNum;
            this.meScoreNum = meScoreNum;
            this.rangGetTv = rangGetTv;
            this.rankVip = rankVip;
    }

      @Nullable
      public RankItemHolder getTarget() { return mTarget; }

      /**
       * Implementations must store the holder, mark it dirty and request a rebind so that the
       * reward click listener follows the new holder.
       */
      public abstract void setTarget(@Nullable com.module.rank.RankItemHolder Target);

    @NonNull
    public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_rank_list layout. Otherwise the library cannot
     * match it to this type.
     */
    public static ItemRankListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
      @NonNull
      public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
          // The cast holds because item_rank_list is the layout this type is made for. These
          // overloads take the component as a plain Object and are marked deprecated.
          return (ItemRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list, root, attachToRoot, _bindingComponent);
      }
    @Deprecated
      @NonNull
      public static ItemRankListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
          return (ItemRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list, null, false, _bindingComponent);
      }
    @Deprecated
      public static ItemRankListBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
          // Wraps an existing view instead of inflating a new one. Same layout requirement as bind
          // above.
          return (ItemRankListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_rank_list);
      }
}
