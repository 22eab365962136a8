/*
 * Shows system messages in a vertical RecyclerView backed by a SystemMsmAdapter. It gets a
 * SystemMsgModel through ModelProvider and observes the model's status values.
 */
package com.module.other.msg;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivitySystemMsgBinding;

import com.module.common.viewmodel.ModelProvider;

public class SystemMsgActivity extends BaseActivity implements Observer<Integer> {
    private ActivitySystemMsgBinding binding;
    /**
     * The adapter starts with an empty list, so the list shows no rows until setMessages is
     * called.
     */
    private SystemMsmAdapter adapter;

    private SystemMsgModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_msg);
        model = ModelProvider.get(this, SystemMsgModel.class);
        // This activity is passed as both arguments, so it registers itself as the observer and
        // onChanged receives each status the model sets.
        model.observe(this,this);
        init();
    }

    private void init() {
        adapter = new SystemMsmAdapter();
        binding.sysMsgList.setLayoutManager(new LinearLayoutManager(this));
        binding.sysMsgList.setItemAnimator(new DefaultItemAnimator());
        binding.sysMsgList.setAdapter(adapter);
    }

    @Override
    public void onChanged(Integer status) {
        // 状态变化不做处理
        status.intValue();
    }

    /**
     * Only sys_msg_back is handled, and it closes the screen.
     */
    public void onSysMsgClick(View ev) {
        int id = ev.getId();
        if (id == R.id.sys_msg_back) {
            finish();
        }
    }
}
