/*
 * Shows the recharge screen: a list whose first row is the coin balance, followed by one section
 * per non-empty catalog group. On create it binds the layout, gets a RechargeModel, registers
 * itself as the model's Integer observer, and then sets up the list and starts loading. The model
 * reports progress through onChanged. Status 0 refills the adapter from the model's list bean.
 * Status 5 opens payment for the catalog of a looked-up code. That lookup only runs when the
 * launch intent carried a positive "code" extra.
 */
package com.module.user.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.user.R;
import com.module.user.bill.UserBillActivity;
import com.module.user.databinding.UserActivityRechargeBinding;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeCodeBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

import com.module.common.viewmodel.ModelProvider;
import alsaZa.IY1.il.display.ActivityTracker;

@Route(path = "/user/recharge")
public class RechargeActivity extends BaseActivity implements Observer<Integer> {


    private UserActivityRechargeBinding binding;
    private RechargeListAdapter adapter;
    private RechargeModel model;

    /**
     * Puts the code under the "code" extra, which init reads back. Only a positive value triggers
     * a code lookup.
     */
    public static void start(Context context, int code) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_recharge);
        model = ModelProvider.get(this, RechargeModel.class);
        // The model's events arrive in onChanged, so registration must come before init starts any
        // load.
        model.observe(this, this);
        init();
    }

    /**
     * Runs after the model reports status 5. If either the code bean or its catalog is null,
     * nothing opens and nothing is shown. Otherwise the catalog item goes to the payment screen
     * with the same false flag the list rows use.
     */
    private void openPayForCatalog() {
        RechargeCodeBean codeBean = model.getCodeBean();
        if (codeBean == null) {
            return;
        }
        RechargeListBean.CatalogItem catalogItem = codeBean.catalogs;
        if (catalogItem == null) {
            return;
        }
        RechargePayActivity.startWithRecharge(this, catalogItem, false);
    }

    private void init() {
        adapter = new RechargeListAdapter();
        binding.rechargeList.setLayoutManager(new LinearLayoutManager(this));
        binding.rechargeList.setAdapter(adapter);
        String qq = ActivityTracker.getChannel(this);
        // The catalog load takes 1 when the tracked channel equals "aituibi" and 0 for any other
        // channel.
        model.loadCatalogs("aituibi".equals(qq) ? 1 : 0);
        // Default 0 means a missing extra, or a zero or negative code, skips loadCode entirely.
        int code = getIntent().getIntExtra("code", 0);
        if (code > 0) {
            model.loadCode(code);
        }

    }

    /**
     * A null list bean leaves the adapter as it is, so the screen keeps only its header row.
     */
    private void loadList() {
        RechargeListBean bean = model.getListBean();
        if (bean == null) {
            return;
        }
        adapter.setData(bean);
    }

    @Override
    public void onChanged(Integer i) {
        // Any status other than 0 or 5 is ignored here.
        if (i == RechargeModel.STATE_LIST_LOADED) {
            loadList();
        } else if (i == RechargeModel.STATE_CODE_LOADED) {
            openPayForCatalog();
        }
    }

    /**
     * Dispatches by view id: back closes the screen, and the payment button opens
     * UserBillActivity. Any other id does nothing.
     */
    public void onRechargeClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_back) {
            finish();
        } else if (id == R.id.recharge_payment_btn) {
            UserBillActivity.start(this);
        }
    }
}
