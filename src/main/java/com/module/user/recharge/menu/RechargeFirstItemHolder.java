/*
 * Draws the card for first-time and special catalog items (isFirst 1 or -1) and routes a tap to a
 * purchase screen. bindItem stores the item and picks the card's text, background and badge.
 * onClick relies on that stored item, so a holder must be bound before it is tapped.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserRechargeFirstItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

import alsaZa.IY1.il.display.ActivityTracker;
import app.core.common.util.StringUtil;
import alsaZa.IY1.il.display.TextDecoder;

public class RechargeFirstItemHolder extends BaseViewHolder<UserRechargeFirstItemBinding> implements View.OnClickListener{
    private RechargeListBean.CatalogItem item;
    public RechargeFirstItemHolder(ViewDataBinding binding) {
        super(binding);
        // The whole card is the click target. The item it acts on is whichever one was bound last.
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.CatalogItem item) {
        this.item = item;
        // isFirst -1 shows a fixed label with its own background, and hides both the badge and the
        // price.
        if (item.isFirst==-1){
            getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_qinmifu);
            getBinding().coin.setText("找TA亲密付");
            getBinding().newTv.setVisibility(View.GONE);
            getBinding().money.setVisibility(View.GONE);
        }else {
            // The currency string is checked for "dollar" to choose between the two plain-card
            // backgrounds.
            String moneyString=ActivityTracker.getString(R.string.moneny_country2);
            getBinding().money.setVisibility(View.VISIBLE);
            if (!StringUtil
                    .isEmpty(item.cardTitle)) {
                getBinding().newTv.setVisibility(View.VISIBLE);
                getBinding().newTv.setText(TextDecoder.decode(item.cardTitle));
                getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_redborder);
                if (item.name.contains("包机")||item.name.contains("charter")){
                    getBinding().money.setVisibility(View.GONE);
                }
            } else {
                getBinding().newTv.setVisibility(View.GONE);
                getBinding().userImageview.setBackgroundResource(moneyString.contains("dollar")?R.drawable.user_bg_xianshi_en:R.drawable.user_bg_xianshi);
            }
            getBinding().coin.setText(TextDecoder.decode(item.name));
            // Price text is the raw price followed by the same currency string used above.
            getBinding().money.setText(item.price + ActivityTracker.getString(R.string.moneny_country2));
        }

    }

    @Override
    public void onClick(View v) {
        // The same keywords as bindItem, 包机 or "charter": matching items open the free-play
        // screen with the item's code. Everything else, including isFirst -1 cards, goes to the
        // payment screen with the full item.
        if (item.name.contains("包机")||item.name.contains("charter")){
            RechargeFreePlayActivity.startFreePlay(v.getContext(),item.code);
        }else {
            RechargePayActivity.startWithRecharge(v.getContext(), item, false);
        }
    }
}
