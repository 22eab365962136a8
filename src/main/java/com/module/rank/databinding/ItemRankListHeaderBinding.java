/*
 * Declares the binding type for the rank list header layout. It holds three nested rank header
 * item bindings and the podium image. The subclass builds the nested bindings from the layout's
 * include tags and passes them to this constructor. The static inflate and bind methods create an
 * instance from item_rank_list_header, using the default component unless the caller passes one
 * in. The layout has no variables of its own, so there is no target accessor.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

public abstract class ItemRankListHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These fields are child bindings, not views. Each one has its own target and listener, and the
   * caller sets them one by one.
   */
  @NonNull
  public final com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem1;
  @NonNull
  public final com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem2;
  @NonNull
  public final com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem3;
  /**
   * A plain view with no bound values.
   */
  @NonNull
  public final android.widget.ImageView rankHeaderPodium;

    /**
     * The subclass passes 3 as the local field count, one for each nested binding it observes.
     */
    public ItemRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem1
        , com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem2
        , com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem3
        , android.widget.ImageView rankHeaderPodium
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rankHeaderItem1 = rankHeaderItem1;
            this.rankHeaderItem2 = rankHeaderItem2;
            this.rankHeaderItem3 = rankHeaderItem3;
            this.rankHeaderPodium = rankHeaderPodium;
    }

    @NonNull
    public static ItemRankListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component applies to this binding and reaches the nested bindings created
        // during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_rank_list_header layout.
     */
    public static ItemRankListHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
      @NonNull
      public static ItemRankListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
          // The cast holds because item_rank_list_header is the layout this type is made for.
          return (ItemRankListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_header, root, attachToRoot, _bindingComponent);
      }
    @Deprecated
      @NonNull
      public static ItemRankListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
          return (ItemRankListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_header, null, false, _bindingComponent);
      }
    @Deprecated
      public static ItemRankListHeaderBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
          // Wraps an existing header view, with the same layout requirement as bind.
          return (ItemRankListHeaderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_rank_list_header);
      }
}
