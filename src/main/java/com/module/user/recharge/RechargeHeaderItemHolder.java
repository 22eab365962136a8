/*
 * Shows the balance row at the top of the recharge list. The constructor fills it from the cached
 * user info, and bindCoin later replaces it with the value from the loaded list.
 */
package com.module.user.recharge;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UserRechargeHeaderItemBinding;

import alsaZa.IY1.il.display.ActivityTracker;

public class RechargeHeaderItemHolder extends BaseViewHolder<UserRechargeHeaderItemBinding> {
    public RechargeHeaderItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().moneyTv.setText(UserInfoManager.getInstance().getUserInfo().getCoin() + ActivityTracker.getString(R.string.coin));
    }

    /**
     * 金币
     */
    public void bindCoin(int coin) {
        // Text is the number followed directly by the coin suffix string. For example, 120 becomes
        // "120" plus that suffix.
        getBinding().moneyTv.setText(coin + ActivityTracker.getString(R.string.coin));
    }
}
