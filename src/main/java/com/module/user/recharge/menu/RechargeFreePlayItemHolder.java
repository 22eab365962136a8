/*
 * Draws a free-play catalog card in the recharge grid and opens the free-play screen for it when
 * tapped. The card shows title, rebate text and name, but never a price. A tap sends only the
 * bound item's code.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.databinding.UserRechargeFreeplayItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.recharge.model.RechargeListBean;

import alsaZa.IY1.il.display.TextDecoder;

public class RechargeFreePlayItemHolder extends BaseViewHolder<UserRechargeFreeplayItemBinding> implements View.OnClickListener {

    private RechargeListBean.CatalogItem item;

    public RechargeFreePlayItemHolder(ViewDataBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.CatalogItem item) {
        this.item = item;
        getBinding().cardTv.setText(TextDecoder.decode(item.cardTitle));
        getBinding().rebateTv.setText(TextDecoder.decode(item.repayText));

        // The badge needs isFirst 2. RechargeMenuListAdapter sends only isFirst 4 items to this
        // holder, so under that adapter the badge stays hidden.
        getBinding().imgCommend.setVisibility(item.isFirst == 2 ? View.VISIBLE : View.GONE);
        getBinding().coin.setText(TextDecoder.decode(item.name));
        getBinding().money.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Unlike the payment holders, this passes only the code, not the whole item.
        RechargeFreePlayActivity.startFreePlay(v.getContext(),item.code);
    }
}
