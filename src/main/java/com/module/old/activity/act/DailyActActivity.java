/*
 * Shows the daily activity list. It requests the list from the configured base URL and receives
 * the parsed DailyActBean as a main-thread event on the default EventBus. It then hands the
 * activity list to DailyActListAdapter. The refresh spinner starts on launch and stops when a
 * result arrives, and pull-to-refresh repeats the same request. The screen is registered with
 * EventBus only between onCreate and onDestroy.
 */
package com.module.old.activity.act;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.databinding.ActivityDailyRewardBinding;
import com.module.old.requestengine.request.PostRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.core.base.patch.AppConfig;
import app.share.db.MessageDao;
import app.net.codes.ApiUrls;

import org.greenrobot.eventbus.ThreadMode;

public class DailyActActivity extends BaseActivity {
    private ActivityDailyRewardBinding binding;

    private DailyActListAdapter adapter;

    private MessageDao helper;

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.dailyRewardList.setLayoutManager(linearLayoutManager);

        adapter = new DailyActListAdapter();
        binding.dailyRewardList.setAdapter(adapter);

        binding.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Posted to the view's queue so the spinner turns on after the layout is attached, not
        // during setup.
        binding.listRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.listRefresh.setRefreshing(true);
            }
        });
        binding.listRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestActList();
            }
        });
    }

    /**
     * The URL is the current app config's base URL plus ApiUrls.ACT_LIST, and the reply is parsed
     * as DailyActBean.
     */
    private void requestActList() {
        AppConfig appDataConfig = UserInfoManager.getInstance().getAppCnf();
        PostRequest.Builder().url(appDataConfig.getBaseUrl() + ApiUrls.ACT_LIST)
                .code(1)
                .resultClass(DailyActBean.class)
                .request();
    }

    /**
     * Replaces the adapter's whole list with the received one and stops the spinner; a null list
     * just shows no rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actListResult(DailyActBean dailyActBean) {
        adapter.updateItems(dailyActBean.getActivitiesList());

        binding.listRefresh.setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must exist before initViews uses it, and registration comes before the first
        // request so a posted reply finds a subscriber.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_reward);
        EventBus.getDefault().register(this);
        initViews();
        requestActList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
