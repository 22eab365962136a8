/*
 * Shows free-play recharge offers in a two-column grid and lets the user close the screen.
 * onCreate binds the layout, gets the shared RechargeModel and registers this activity as the
 * observer of its Integer states. It then calls init, which sets up the grid and asks the model to
 * load charter data for the "code" extra. When the model reports STATE_CHARTER_LOADED, each
 * charter entry is turned into a CatalogItem flagged as free play and handed to the adapter.
 */
package com.module.user.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration;
import com.module.user.R;
import com.module.user.databinding.UserRechargeActivityFreePlayBinding;
import com.module.user.recharge.menu.RechargeMenuListAdapter;
import com.module.user.recharge.model.RechargeCharterBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

import java.util.ArrayList;
import java.util.List;

import com.module.common.viewmodel.ModelProvider;

public class RechargeFreePlayActivity extends BaseActivity implements Observer<Integer> {

    private UserRechargeActivityFreePlayBinding binding;
    private RechargeModel model;
    private RechargeMenuListAdapter menuAdapter;

    private void init() {
        binding.freePlayList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
        menuAdapter = new RechargeMenuListAdapter();
        // The decoration's column count of 2 matches the GridLayoutManager span set above.
        binding.freePlayList.addItemDecoration(new GridItemDecoration(16, 16, 2));
        binding.freePlayList.setAdapter(menuAdapter);
        // The extra defaults to 0 when the activity is started without startFreePlay.
        int sex = getIntent().getIntExtra("code", 0);
        model.loadCharter(sex);
    }

    /**
     * Stores the value under the same "code" key that init reads back and passes to loadCharter.
     */
    public static void startFreePlay(Context context, int code) {
        Intent intent = new Intent(context, RechargeFreePlayActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Returns without touching the adapter when the model has no charter bean or its data list is
     * null, so the grid keeps its current items.
     */
    private void loadFreePlayItems() {
        RechargeCharterBean charterBean = model.getCharterBean();
        if (charterBean == null || charterBean.data == null) {
            return;
        }
        List<RechargeListBean.CatalogItem> itemList = new ArrayList<>();
        for (RechargeCharterBean.CharterItem item : charterBean.data) {
            RechargeListBean.CatalogItem temp = new RechargeListBean.CatalogItem();
            temp.code = item.getId();
            temp.name = item.getShowName();
            temp.price = item.getPrice();
            temp.des = item.getShowSubTitle();
            temp.cardTitle = item.getShowTitle();
            temp.price = item.getPrice();;
            temp.repayText = item.getShowSubTitle();
            // Every converted item gets the same fixed flags: isFirst = 2 and freePlay = 1.
            temp.isFirst = 2;
            temp.freePlay = 1;    //试玩标识
            // Joins the show title and name with a colon, e.g. title "VIP" and name "Week" give
            // "VIP:Week".
            temp.itemDetail = item.getShowTitle() + ":" + item.getName();
            itemList.add(temp);
        }
        menuAdapter.setItems(itemList);
    }
    @Override
    public void onChanged(Integer change) {
        // Any other state value from the model is ignored by this screen.
        if (change == RechargeModel.STATE_CHARTER_LOADED) {
            loadFreePlayItems();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_recharge_activity_free_play);
        model = ModelProvider.get(this, RechargeModel.class);
        model.observe(this, this);
        init();
    }

    /**
     * Only the close image reacts here; clicks from any other view do nothing.
     */
    public void onFreePlayClick(View view) {
        if(view.getId() == R.id.close_img) {
            finish();
        }
    }

}
