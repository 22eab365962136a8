/*
 * View holder for one ranking row below the header. It copies the precomputed UI strings, badge
 * background and color from a RankItemBean into the views. It keeps the bean so that a reward
 * click can post a RankRewardBean event for its page type.
 */
package com.module.rank;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.databinding.ItemRankListBinding;

import org.greenrobot.eventbus.EventBus;
import app.base.common.image.ImageBindingAdapter;

public class RankItemHolder extends BaseViewHolder<ItemRankListBinding> {
    private RankItemBean item;
    public RankItemHolder(ViewDataBinding dataBinding) {
        super(dataBinding);

        // Sets this holder as the layout's target variable so the layout can call onRewardClick.
        getBinding().setTarget(this);
    }

    public void bind(int position, RankItemBean rankItemBean){
        item = rankItemBean;

        // Position 1 is the first row after the header and gets the drawable background; every
        // other row gets plain white.
        if (position == 1) {
            itemView.setBackground(itemView.getResources().getDrawable(R.drawable.shape_rank_item_white));
        } else {
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        }
        getBinding().meName.setText(rankItemBean.name);
        getBinding().meRankNum.setText(rankItemBean.uiRankIndex);
        getBinding().rankVip.setText(rankItemBean.uiVIP);
        getBinding().meScoreNum.setText(rankItemBean.uiAmount);
        getBinding().rangGetTv.setText(rankItemBean.uiRewardNum);
        getBinding().rangGetTv.setBackgroundResource(rankItemBean.uiRewardBg);
        // uiRewardTxColor holds a color resource id, resolved here to a color value.
        getBinding().rangGetTv.setTextColor(getBinding().getRoot().getContext().getResources().getColor(rankItemBean.uiRewardTxColor));
        ImageBindingAdapter.loadImage(getBinding().meImg, rankItemBean.head, R.mipmap.pic_avatar_round);
    }

    public void onRewardClick(View view){
        // A click with no pending reward does nothing; item is assigned in bind, so this relies on
        // bind having run first.
        if(item.hasReward){
            EventBus.getDefault().post(new RankRewardBean(true, item.pageType));
        }
    }
}
