/*
 * Settings screen for the mode. Its buttons open JuvenilePasswordActivity in mode 3, which turns
 * the mode on through the two-entry password flow, or in mode 2, which turns it off. The screen
 * finishes itself when a JuvenileModeEvent arrives.
 */
package com.module.other.juvenile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityJuvenileSettingBinding;

import org.greenrobot.eventbus.Subscribe;

import app.shared.feature.juvenile.JuvenileModeEvent;

import org.greenrobot.eventbus.ThreadMode;

public class JuvenileSettingActivity extends BaseActivity {
    public static void start(Context context) {
        Intent fintent_start = new Intent(context, JuvenileSettingActivity.class);
        context.startActivity(fintent_start);  // 执行跳转
    }

    private ActivityJuvenileSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_juvenile_setting);
        init();
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    public void onJuvenileClick(View ev) {
        int id = ev.getId();
        if (id == R.id.juvenile_open) {
            JuvenilePasswordActivity.start(this, 3);
        } else if (id == R.id.juvenile_close) {
            JuvenilePasswordActivity.start(this, 2);
        } else if (id == R.id.juvenile_back) {
            finish();
        }
    }

    /**
     * Declared with ThreadMode.MAIN, it closes this screen on any JuvenileModeEvent, whether the
     * mode was turned on or off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileModeEvent event) {
        finish();
    }

    private void init() {

    }
}
