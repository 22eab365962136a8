/*
 * Fills one bill row from a GameCoinBillBean.BillItem: decoded remark, signed and colored amount,
 * formatted time, and an optional decoded description line.
 */
package com.module.user.bill;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserBillItemBinding;

import app.core.common.util.StringUtil;
import alsaZa.IY1.il.display.TextDecoder;
import alsaZa.IY1.il.display.ClockUtil;

public class UserBillItemHolder extends BaseViewHolder<UserBillItemBinding> {

    public UserBillItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindItem(GameCoinBillBean.BillItem item){
        getBinding().billContent.setText(TextDecoder.decode(item.getRemark()));
        // A positive record type shows the cost as a gain with a "+" and the add color, for
        // example recordType 1 and cost 50 give "+50"; zero or negative shows "-50" in the reduce
        // color.
        if(item.getRecordType()>0){
            getBinding().moneyDetail.setText("+"+item.getCost());
            getBinding().moneyDetail.setTextColor(getBinding().getRoot().getContext().getResources().getColor(R.color.add_coin_color));
        }else {
            getBinding().moneyDetail.setText("-"+item.getCost());
            getBinding().moneyDetail.setTextColor(getBinding().getRoot().getContext().getResources().getColor(R.color.reduce_coin_color));
        }
        getBinding().time.setText(ClockUtil.formatTime(Long.valueOf(item.getTime())));
        // Holders are reused between rows, so the description view is set back to GONE explicitly
        // when this item has no description.
        if(!StringUtil.isEmpty(item.getDesc())) {
            getBinding().charging.setVisibility(View.VISIBLE);
            getBinding().charging.setText(TextDecoder.decode(item.getDesc()));
        }else {
            getBinding().charging.setVisibility(View.GONE);
        }
    }

}
