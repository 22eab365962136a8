/*
 * Screen that shows one PK's detail as a list. start() puts the pk id and a display type into the
 * intent. onCreate sets the layout, gets PkModel, registers this screen as the model's Integer
 * observer and then runs init. init reads the extras back, sets the title by type, shows a loading
 * indicator, asks the model to load the detail and installs a PKDetailListAdapter built with the
 * same type. Every model notification hides the loading indicator, but only code 6 passes the
 * detail result to the adapter.
 */
package com.module.pk.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.pk.PkModel;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.databinding.ActivityPkDetailBinding;

import com.module.common.viewmodel.ModelProvider;
import alsaZa.IY1.il.display.StatusBarHelper;

public class PKDetailActivity extends BaseActivity implements Observer<Integer> {
    private PkModel              viewModel;
    private ActivityPkDetailBinding binding;
    private PKDetailListAdapter  adapter;
    private int                  pkId;

    /**
     * Reads the model's cached detail and passes it on only when isState() is true. A null or
     * unsuccessful result leaves the list as it was, which is empty on the first load.
     */
    private void updateResult() {
        PKDetailResult result = viewModel.getDetailResult();
        if (result == null) return;
        if (result.isState()) {
            adapter.setResult(result);
        }
    }

    private void init() {
        // A missing pkId defaults to 0. A missing type defaults to 1, which picks the
        // title_pk_detail title and the type-1 header row.
        pkId = getIntent().getIntExtra("pkId", 0);
        int type = getIntent().getIntExtra("type", 1);
        binding.textView9.setText(getString(type == 1 ? R.string.title_pk_detail : R.string.title_pk_detail_done));
        showLoading(getString(R.string.loading1));
        viewModel.loadPkDetail(pkId);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new PKDetailListAdapter(type);
        binding.pkDetailList.setLayoutManager(manager);
        binding.pkDetailList.setAdapter(adapter);
    }

    public static void start(Context c, int pkId, int type) {
        Intent intent = new Intent(c, PKDetailActivity.class);
        intent.putExtra("pkId", pkId);
        intent.putExtra("type", type);
        c.startActivity(intent);
    }

    @Override
    public void onChanged(Integer integer) {
        hideLoading();
        if (integer == 6) {
            updateResult();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setup(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_detail);
        viewModel = ModelProvider.get(this, PkModel.class);
        // Registration comes before init, so notifications from the load that init starts reach
        // onChanged.
        viewModel.observe(this, this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter lets the RecyclerView release its holders as the screen goes away.
        binding.pkDetailList.setAdapter(null);
    }

    public void onPkDetailClick(View v) {
        // Clicking the title view textView9 closes the screen.
        if (v.getId() == R.id.textView9) {
            finish();
        }
    }
}
