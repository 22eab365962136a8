/*
 * Shows one tab's devices as a two-column grid. The constructor wires a GameItemAdapter into the
 * binding's gameTabList and takes a GameModel from ModelProvider. Each bindTab call asks that
 * model for the tab type's devices, rewrites their picture URLs, and hands the list to the
 * adapter.
 */
package com.module.game;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration;
import com.module.game.bean.DollDeviceList;
import com.module.game.databinding.GameItemTabBinding;
import com.module.game.room.item.GameItemAdapter;

import io.reactivex.rxjava3.annotations.NonNull;

import app.share.model.TabInfo;
import com.module.common.viewmodel.ModelProvider;
import com.module.common.http.ResultObserver;
import app.share.common.util.UrlUtils;

public class GameTabItemHolder extends BaseViewHolder<GameItemTabBinding> {
    private GameModel model;
    private GameItemAdapter adapter;
    private GameItemTabBinding binding2;
    private int bindGeneration;
    public GameTabItemHolder(ViewDataBinding binding) {
        super(binding);
        binding2 = getBinding();
        binding2.gameTabList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        adapter = new GameItemAdapter();
        // Stable ids are switched on before setAdapter because
        // RecyclerView.Adapter.setHasStableIds throws once the adapter has registered observers.
        adapter.setHasStableIds(true);
        binding2.gameTabList.addItemDecoration(new GridItemDecoration(16, 2));
        binding2.gameTabList.setItemAnimator(new DefaultItemAnimator());
        binding2.gameTabList.setAdapter(adapter);
        model = ModelProvider.get(itemView.getContext(), GameModel.class);
    }

    public void bindTab(TabInfo tab) {
        // If ModelProvider returned null, the tab is left unbound and the adapter keeps whatever
        // items it already held.
        if (model != null) {
            final int generation = ++bindGeneration;
            model.loadDollDevices(tab.getType(), new ResultObserver<DollDeviceList>() {
                @Override
                public void onSuccess(@NonNull DollDeviceList dollDeviceList) {
                    if (generation != bindGeneration) {
                        return;
                    }
                    // Each item's picUrl is replaced in place by UrlUtils.resolvePicUrl before
                    // display; a null list skips the loop and is passed to setItems as is.
                    if (dollDeviceList.list != null) {
                        for (int i = 0; i < dollDeviceList.list.size(); i++) {
                            String picUrl = dollDeviceList.list.get(i).getPicUrl();
                            String url = UrlUtils.resolvePicUrl(picUrl);
                            dollDeviceList.list.get(i).setPicUrl(url);
                        }
                    }
                    adapter.setItems(dollDeviceList.list);
                }
            });
        }
    }
}
