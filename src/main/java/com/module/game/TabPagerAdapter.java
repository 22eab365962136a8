/*
 * Turns a list of TabInfo into pages, one GameTabItemHolder per tab. setTabs replaces the list and
 * refreshes every page. Binding a page passes its TabInfo to bindTab, which starts that tab's
 * device load.
 */
package com.module.game;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

import app.share.model.TabInfo;
import app.share.common.holder.ViewHolderFactory;

public class TabPagerAdapter extends BaseRecyclerAdapter {
    private List<TabInfo> tabs = null;

    public String getTitle(int position) {
        // Returns null rather than throwing when no tabs are set or the position is past the end,
        // e.g. position 3 with three tabs.
        return tabs != null && position < tabs.size() ? tabs.get(position).getTitle() : null;
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public void setTabs(List<TabInfo> titleList) {
        this.tabs = titleList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every page inflates game_item_tab into a GameTabItemHolder.
        return ViewHolderFactory.create(parent, R.layout.game_item_tab, GameTabItemHolder.class);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof GameTabItemHolder) {
            ((GameTabItemHolder)holder).bindTab(tabs.get(position));
        }
    }
}
