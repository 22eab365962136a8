/*
 * Shows the user's coin balance and a paged, pull-to-refresh list of coin bill records. onCreate
 * binds the layout, gets the shared RechargeModel and registers itself as its Integer observer
 * before init wires the list and the refresh layout. A pull-down resets pageIndex to 1 and a
 * load-more increments it before asking the model for that page; when the model signals 4,
 * updateBillList reads the loaded bean and uses pageIndex to decide between replacing the list and
 * appending to it. pageIndex is the only state linking the request to how its result is applied.
 */
package com.module.user.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UserActivityBillBinding;
import com.module.user.recharge.model.RechargeModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

import alsaZa.IY1.il.display.ActivityTracker;
import com.module.common.viewmodel.ModelProvider;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserBillActivity extends BaseActivity implements Observer<Integer> {

    public static void start(Context context){
        Intent intent=new Intent(context,UserBillActivity.class);
        context.startActivity(intent);
    }

    private UserActivityBillBinding binding;
    private RechargeModel rechargeModel;

    /**
     * Page numbers start at 1; the value 1 means "first page", which makes updateBillList replace
     * the list and update the balance text.
     */
    private int pageIndex=1;
    private UserBillListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_bill);
        rechargeModel=ModelProvider.get(this,RechargeModel.class);
        rechargeModel.observe(this,this);
        init();
    }

    private void init(){
        binding.userBillList.setLayoutManager(new LinearLayoutManager(this));
        adapter=new UserBillListAdapter();
        binding.userBillList.setAdapter(adapter);
        binding.userBillRefresh.autoRefresh();
        binding.userBillRefresh.resetNoMoreData();
        // Load more stays off until a first page arrives and updateBillList decides from its size
        // whether more pages may exist.
        binding.userBillRefresh.setEnableLoadMore(false);
        binding.userBillRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.userBillRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.userBillRefresh.setEnableAutoLoadMore(true);
        binding.userBillRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment so the request is for the next page and pageIndex already holds
                // that page number when the result comes back through onChanged.
                rechargeModel.loadBills(++pageIndex);
            }
        });
        binding.userBillRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                rechargeModel.loadBills(pageIndex);
            }
        });
        // Initial balance comes from the cached user info; a first-page result with a bean
        // replaces it with bean.coin.
        binding.moneyTv.setText(UserInfoManager.getInstance().getUserInfo().getCoin()+ActivityTracker.getString(R.string.coin));
    }


    @Override
    public void onChanged(Integer updater) {
        // 4: bill data has been loaded
        if(updater==RechargeModel.STATE_BILL_LOADED){
            updateBillList();
        }
    }


    private void updateBillList(){
        GameCoinBillBean bean = rechargeModel.getBillBean();
        // The matching spinner is stopped before the null check, so a failed or empty load still
        // ends the refresh or load-more animation.
        if(pageIndex==1) {
            binding.userBillRefresh.finishRefresh();
            if(bean!=null) {
                binding.moneyTv.setText(bean.coin + ActivityTracker.getString(R.string.coin));
            }
        }else {
            binding.userBillRefresh.finishLoadMore();
        }
        if(bean==null){
            return;
        }
        if(pageIndex==1) {
            adapter.setBill(bean);
        }else {
            adapter.appendBill(bean);
        }
        // A page with fewer than 20 records is taken as the last page; for example 15 records
        // disables load more, while 20 records or a null list leaves it enabled.
        if(bean.list!=null&&bean.list.size()<20){
            binding.userBillRefresh.setEnableLoadMore(false);
        }else {
            binding.userBillRefresh.setEnableLoadMore(true);
        }
    }

    public void onBillClick(View view){
        // Only the back view finishes the screen; clicks from any other view id do nothing.
        if(view.getId()==R.id.user_bill_back){
            finish();
        }
    }
}
