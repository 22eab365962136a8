/*
 * Renders one catalog section of the recharge list: a title plus a two-column grid of catalog
 * cards. The constructor builds the grid once per holder. bindData sets the title and hands the
 * items to the grid's RechargeMenuListAdapter, which picks each card's layout itself.
 */
package com.module.user.recharge;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.R;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration;
import com.module.user.databinding.UserRechargeListItemBinding;
import com.module.user.recharge.menu.RechargeMenuListAdapter;
import com.module.user.recharge.model.RechargeListBean;

import java.util.List;

public class RechargeClassItemHolder extends BaseViewHolder<UserRechargeListItemBinding> {

    private RechargeMenuListAdapter menuAdapter;

    public RechargeClassItemHolder(ViewDataBinding binding) {
        super(binding);
        // Span count 2 here must match the third argument of the grid decoration below, or the
        // spacing will not line up with the columns.
        getBinding().rechargeItemList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
        menuAdapter = new RechargeMenuListAdapter();
        getBinding().rechargeItemList.addItemDecoration(new GridItemDecoration(16, 16, 2));
        getBinding().rechargeItemList.setAdapter(menuAdapter);
    }

    /**
     * Type is the section id from RechargeListAdapter, 0 to 4. Each maps to its own title string
     * from the common module's resources. Any other value leaves the title text as it was.
     */
    public void bindData(int type, List<RechargeListBean.CatalogItem> items) {
        switch (type) {
            case 0:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type1));
                break;
            case 1:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type2));
                break;
            case 2:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type3));
                break;
            case 3:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type4));
                break;
            case 4:
                getBinding().rechargeItemTitle.setText(itemView.getContext().getString(R.string.recharge_type5));
                break;
        }
        // A null list is accepted; the inner adapter then reports zero cards.
        menuAdapter.setItems(items);
    }
}
