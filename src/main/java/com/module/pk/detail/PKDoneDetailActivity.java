/*
 * Bare detail screen. It sets its layout and installs a PKDoneDetailListAdapter, built with no
 * arguments, under a vertical LinearLayoutManager. It loads no data itself, and clicking textView9
 * closes it.
 */
package com.module.pk.detail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.pk.R;
import com.module.pk.databinding.ActivityPkDoneDetailBinding;

public class PKDoneDetailActivity extends BaseActivity {
    private ActivityPkDoneDetailBinding binding;
    private PKDoneDetailListAdapter adapter;

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new PKDoneDetailListAdapter();
        binding.pkDetailList.setLayoutManager(manager);
        binding.pkDetailList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads pkDetailList from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_done_detail);
        init();
    }

    public void onDoneClick(View v) {
        if (v.getId() == R.id.textView9) {
            finish();
        }
    }
}
