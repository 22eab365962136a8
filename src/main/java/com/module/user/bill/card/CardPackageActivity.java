/*
 * Screen that lists the user's cards with pull-to-refresh and load-more. onCreate inflates the
 * layout, gets a CardModel from ModelProvider, registers itself as the model's observer and then
 * sets up the list and refresh layout. Refresh resets page to 1, and load-more increments it
 * before calling loadCards. When the model notifies FIRST_PAGE, updateList reads the shared page
 * counter to decide whether to replace or append the fetched cards.
 */
package com.module.user.bill.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.RvItemDecoration;
import com.module.user.R;
import com.module.user.databinding.UserCardPackageActivityBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

import com.module.common.viewmodel.ModelProvider;
import core.app.common.util.DensityUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 卡券包页面
 */
public class CardPackageActivity extends BaseActivity implements Observer<Integer> {
    private UserCardPackageActivityBinding binding;
    private UserCardAdapter adapter;
    private CardModel model;
    /**
     * Holds the page last requested, not the page last loaded; it changes when a request is sent,
     * before any response arrives.
     */
    private int page = 1;

    public static void start(Context c) {
        c.startActivity(new Intent(c, CardPackageActivity.class));
    }

    /**
     * Only the back view's id closes the screen; other ids are ignored.
     */
    public void onCardClick(View v) {
        if (v.getId() == R.id.user_card_back) {
            finish();
        }
    }

    /**
     * 页面刷新
     */
    private void updateList() {
        // Both refresh-layout calls run before the null check, so they happen even when no list
        // has been loaded yet.
        CardListBean bean = model.getListBean();
        if(page == CardModel.FIRST_PAGE){
            binding.userCardRefresh.finishRefresh();
        }
        else {
            binding.userCardRefresh.finishLoadMore();
        }
        if (bean == null)
            return;

        // Example: after a refresh, page 1 replaces the adapter contents; after one load-more,
        // page 2 appends to them.
        if(page == CardModel.FIRST_PAGE)
            adapter.replaceCards(bean.cardList);
        else
            adapter.appendCards(bean.cardList);

        // A page with fewer than 20 cards passes false to setEnableLoadMore, and any other size passes true. A
        // null cardList also takes the true branch.
        if(bean.cardList != null && bean.cardList.size() < 20)
            binding.userCardRefresh.setEnableLoadMore(false);
        else
            binding.userCardRefresh.setEnableLoadMore(true);
    }

    /*************************
     * 页面初始化
     ***************************/
    private void init() {
        binding.userCardList.setLayoutManager(new LinearLayoutManager(this));
        binding.userCardList.addItemDecoration(
                new RvItemDecoration(0, DensityUtil.dp2px(this, 10.0F), 0, DensityUtil.dp2px(this, 10.0F))
        );
        adapter = new UserCardAdapter();
        binding.userCardList.setAdapter(adapter);

        binding.userCardRefresh.autoRefresh();
        binding.userCardRefresh.setEnableLoadMore(false);
        binding.userCardRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.userCardRefresh.setRefreshFooter(new ClassicsFooter(this));
        //底部事件
        binding.userCardRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment makes the first load-more request page 2.
                model.loadCards(++page);
            }
        });
        //顶部事件
        binding.userCardRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the call makes updateList replace the list rather than
                // append to it.
                page = 1;
                model.loadCards(page);
            }
        });
    }

    /*******************************
     * Observer
     *******************************/
    @Override
    public void onChanged(Integer notifyType) {
        // Only FIRST_PAGE is handled; any other code is ignored.
        switch (notifyType) {
            case CardModel.FIRST_PAGE:
                updateList();
                break;
        }
    }

    /******************************
     * super
     ******************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_card_package_activity);
        // The model is obtained and observed before init, so the refresh listeners always find a
        // model and every response reaches onChanged.
        model = ModelProvider.get(this, CardModel.class);
        model.observe(this, this);
        init();
    }
}
