/*
 * Draws the standard priced catalog card with its title, rebate text, optional badge, name and
 * price. A tap opens the payment screen with the bound item and the false flag.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserRechargeItemBinding;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.TextDecoder;

public class RechargeMenuItemHolder extends BaseViewHolder<UserRechargeItemBinding> implements View.OnClickListener {

    private RechargeListBean.CatalogItem item;

    public RechargeMenuItemHolder(ViewDataBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.CatalogItem item) {
        this.item = item;

        getBinding().cardTv.setText(TextDecoder.decode(item.cardTitle));
        getBinding().rebateTv.setText(TextDecoder.decode(item.repayText));

        // RechargeMenuListAdapter sends isFirst 2, 3 and unmatched values here. Only 2 shows the
        // badge.
        getBinding().imgCommend.setVisibility(item.isFirst == 2 ? View.VISIBLE : View.GONE);
        getBinding().coin.setText(TextDecoder.decode(item.name));
        // Price is the raw value followed by the currency string. For example, price 6 becomes "6"
        // plus that string.
        getBinding().money.setText(item.price + ActivityTracker.getString(R.string.moneny_country2));
    }

    @Override
    public void onClick(View v) {
        RechargePayActivity.startWithRecharge(v.getContext(), item, false);
    }
}
