/*
 * PK list screen (route "/pk/main/index"): a header with create/search/rules, then the running PKs
 * and the finished PKs, each under a title row. Pull to refresh reloads page 1; loading more
 * inserts the next page's running PKs after the running ones and appends its finished PKs.
 * PkModel lives in this activity's store, so the header row's search uses the same model.
 */
package com.module.pk;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.viewmodel.ModelProvider;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ActivityPkBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import app.module.pk.PkActiveItem;

@Route(path = "/pk/main/index")
public class PkActivity extends BaseActivity implements Observer<Integer> {
    private ActivityPkBinding binding;
    private PkModel model;
    private PkListAdapter adapter;
    /**
     * Index in the adapter's item list right after the last running PK; the next page's running
     * PKs go there.
     */
    private int insertIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk);
        model = ModelProvider.get(this, PkModel.class);
        model.observe(this, this);
        init();
    }

    private void init() {
        binding.btnBack.setOnClickListener(v -> finish());
        binding.pkList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PkListAdapter();
        binding.pkList.setAdapter(adapter);
        binding.pkRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.pkRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.pkRefresh.setOnRefreshListener(layout -> {
            model.pageNo = 1;
            model.loadPkList(1, "");
        });
        binding.pkRefresh.setOnLoadMoreListener(layout -> model.loadPkList(++model.pageNo, ""));
        binding.pkRefresh.autoRefresh();
    }

    private static List<PkActiveItem> toItems(List<PkItemBean.RoomItem> rooms, int status) {
        List<PkActiveItem> items = new ArrayList<>();
        if (rooms == null) return items;
        for (PkItemBean.RoomItem room : rooms) {
            items.add(new PkActiveItem(room, status));
        }
        return items;
    }

    private void showPkList() {
        hideLoading();
        binding.pkRefresh.finishRefresh();
        binding.pkRefresh.finishLoadMore();
        PkItemBean bean = model.getPkItem();
        if (bean == null || !bean.isState()) return;
        List<PkActiveItem> play = toItems(bean.play, 1);
        List<PkActiveItem> finish = toItems(bean.finish, 2);
        if (model.pageNo == 1) {
            List<PkActiveItem> items = new ArrayList<>();
            items.add(new PkActiveItem(getString(R.string.pk_list_playing)));
            items.addAll(play);
            items.add(new PkActiveItem(getString(R.string.pk_list_finished)));
            items.addAll(finish);
            insertIndex = 1 + play.size();
            adapter.setInsertIndex(insertIndex);
            adapter.setItems(items);
        } else {
            adapter.insertItems(play);
            insertIndex += play.size();
            adapter.setInsertIndex(insertIndex);
            adapter.appendItems(finish);
        }
        binding.pkRefresh.setEnableLoadMore(play.size() + finish.size() > 0);
    }

    @Override
    public void onChanged(Integer status) {
        if (status == 1) {
            showPkList();
        }
    }
}
