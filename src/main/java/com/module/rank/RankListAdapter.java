/*
 * Shows a sorted ranking list as one header row holding the first three entries, followed by one
 * row per remaining entry. Position 0 always uses the header view type. Every other position is a
 * RankItemHolder whose item index is position + 2.
 */
package com.module.rank;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.databinding.ItemRankListBinding;
import com.module.rank.databinding.ItemRankListHeaderBinding;

import java.util.List;

public class RankListAdapter extends BaseRecyclerAdapter {
    private int pageType = 0;

    public RankListAdapter(int pageType){
        this.pageType = pageType;
    }

    /**
     * Set through setRankItems and must be sorted by rank, since the header reads indices 0 to 2.
     */
    private List<RankItemBean> rankItems = null;

    /**
     * Clears every pending reward and recomputes each changed item's UI fields so its badge turns
     * gray, then redraws the whole list; does nothing while the list is null.
     */
    public void clearRewards(){
        if(rankItems != null){
            for(RankItemBean rankItemBean : rankItems){
                if(rankItemBean.hasReward){
                    rankItemBean.hasReward = false;
                    rankItemBean.initItem(pageType);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public @NonNull BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is an ordinary row; any other value, meaning 0 from getItemViewType,
        // inflates the header.
        if (viewType == 1){
            ItemRankListBinding rankListBinding = DataBindingUtil.inflate(LayoutInflater.from(
                    parent.getContext()), R.layout.item_rank_list, parent, false);

           return  new RankItemHolder(rankListBinding);
        } else{
            ItemRankListHeaderBinding rankListHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(
                    parent.getContext()), R.layout.item_rank_list_header, parent, false);

            return new RankHeaderItemHolder(rankListHeaderBinding, pageType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The header covers items 0 to 2, so the row at position p shows item p + 2; for example,
        // position 1 shows index 3.
        if (holder instanceof RankHeaderItemHolder) {
            //头排名，top3的显示
            ((RankHeaderItemHolder) holder).bindItems(rankItems);
        } else if (holder instanceof RankItemHolder) {
            // 列表排名项绑定数据
            ((RankItemHolder) holder).bind(position, rankItems.get(position + 2));
        }

    }

    @Override
    public int getItemCount() {
        if(rankItems == null) return 0;

        // Three items collapse into one header row. Example: 10 items give 8 rows, the header plus
        // positions 1 to 7, with the last row showing index 9.
        if (rankItems.size() >= 3) {
            return rankItems.size() - 2;
        }

        return rankItems.isEmpty() ? 0 : 1;
    }

    public void setRankItems(List<RankItemBean> rankItems) {
        this.rankItems = rankItems;

        // The adapter keeps the caller's list itself, so later edits to that list appear after the
        // next notify.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 0;
        }
        return 1;
    }
}
