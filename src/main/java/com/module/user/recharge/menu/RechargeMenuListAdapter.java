/*
 * Fills one section's grid, choosing a card holder for each item from its isFirst value.
 * getItemViewType maps isFirst to a view type, onCreateViewHolder maps the view type to a holder
 * class and layout, and onBindViewHolder passes the item to that holder by its class. The mapping
 * is: 0 gives an ordinary card, 1 and -1 a first card, 2 and 3 a menu card, and 4 a free-play
 * card.
 */
package com.module.user.recharge.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.recharge.model.RechargeListBean;

import java.util.List;

public class RechargeMenuListAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference, not copied. Null means an empty grid.
     */
    private List<RechargeListBean.CatalogItem> items;

    /**
     * Replaces the whole list and redraws every card. Items may not be null, because
     * getItemViewType reads isFirst from each one.
     */
    public void setItems(List<RechargeListBean.CatalogItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int isFirst = items.get(position).isFirst;
        switch (isFirst) {
            case 0:
                return 0;
            case 1:
            case -1:
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                return new RechargeOrdinaryItemHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_recharge_ordinary_item, viewGroup, false));
            case 1:
                return new RechargeFirstItemHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_recharge_first_item, viewGroup, false));
            case 2:
                return new RechargeMenuItemHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_recharge_item, viewGroup, false));
            case 3:
                return new RechargeFreePlayItemHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_recharge_freeplay_item, viewGroup, false));
            default:
                return new RechargeMenuItemHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_recharge_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof RechargeOrdinaryItemHolder) {
            ((RechargeOrdinaryItemHolder) baseViewHolder).bindItem(items.get(i));
        } else if (baseViewHolder instanceof RechargeFirstItemHolder) {
            ((RechargeFirstItemHolder) baseViewHolder).bindItem(items.get(i));
        } else if (baseViewHolder instanceof RechargeMenuItemHolder) {
            ((RechargeMenuItemHolder) baseViewHolder).bindItem(items.get(i));
        } else if (baseViewHolder instanceof RechargeFreePlayItemHolder) {
            ((RechargeFreePlayItemHolder) baseViewHolder).bindItem(items.get(i));
        }
    }
}
