/*
 * View holder for the list header, showing the first three ranking entries on a podium image
 * chosen by page type.
 */
package com.module.rank;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.databinding.ItemRankListHeaderBinding;

import java.util.List;

import app.mqtt.codes.RankHeaderItem;

/**
 * Binds the top three ranking items shown in the list header.
 */
public class RankHeaderItemHolder extends BaseViewHolder<ItemRankListHeaderBinding> {
    private RankHeaderItem headerItem1, headerItem2, headerItem3;

    public RankHeaderItemHolder(ViewDataBinding binding, int pageType) {
        super(binding);

        // Wraps the three included header views in order.
        headerItem1 = new RankHeaderItem(getBinding().rankHeaderItem1, 1);
        headerItem2 = new RankHeaderItem(getBinding().rankHeaderItem2, 2);
        headerItem3 = new RankHeaderItem(getBinding().rankHeaderItem3, 3);


        // Page types 0 to 3 each have a podium image; any other value leaves 0, which is passed to
        // setImageResource as is.
        int podiumRes = 0;
        switch (pageType){
            case 0:
                podiumRes = R.mipmap.ic_rank_header_podium1;
                break;
            case 1:
                podiumRes = R.mipmap.ic_rank_header_podium2;
                break;
            case 2:
                podiumRes = R.mipmap.ic_rank_header_podium3;
                break;
            case 3:
                podiumRes = R.mipmap.ic_rank_header_podium4;
                break;
        }

        getBinding().rankHeaderPodium.setImageResource(podiumRes);
    }

    /**
     * Expects the list sorted by rank with at least three entries; index 0 goes to the first
     * header item.
     */
    public void bindItems(List<RankItemBean> rankItems){
        if (rankItems.size() > 0) headerItem1.bind(rankItems.get(0));
        if (rankItems.size() > 1) headerItem2.bind(rankItems.get(1));
        if (rankItems.size() > 2) headerItem3.bind(rankItems.get(2));
    }
}
