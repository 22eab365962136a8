/*
 * Draws the simplest catalog card, showing only the item name and its price with the currency
 * string. A tap opens the payment screen with the bound item.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserRechargeOrdinaryItemBinding;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.TextDecoder;

public class RechargeOrdinaryItemHolder extends BaseViewHolder<UserRechargeOrdinaryItemBinding> implements View.OnClickListener{
    private RechargeListBean.CatalogItem item;

    public RechargeOrdinaryItemHolder(ViewDataBinding binding) {
        super(binding);
        // The whole card is clickable and acts on the last item bound.
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.CatalogItem item) {
        this.item = item;
        getBinding().coin.setText(TextDecoder.decode(item.name));
        getBinding().money.setText(item.price + ActivityTracker.getString(R.string.moneny_country2));
    }

    @Override
    public void onClick(View v) {
        // The same false flag is passed as in every other payment launch from the recharge list.
        RechargePayActivity.startWithRecharge(v.getContext(), item,false);
    }
}
