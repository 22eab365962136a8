/*
 * Shows the third-party information collection statement and can open the system's app details
 * screen for this package. onCreate has to inflate the binding before init runs, because init
 * writes into binding.textView9. Click handlers in the layout call onCollectClick, which either
 * closes the screen or opens system settings.
 */
package com.module.other.privacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityUserInfoCollectSettingBinding;

import alsaZa.IY1.il.display.DebugLog;

/**
 * 第三方信息收集声明
 */
public class InfoCollectSettingActivity extends BaseActivity {

    private ActivityUserInfoCollectSettingBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, InfoCollectSettingActivity.class);
        context.startActivity(intent);
    }

    private void init(){
            // The app name is wrapped in literal double-quote characters, so the label reads as
            // the localized prefix followed by the quoted name.
            binding.textView9.setText(getString(R.string.privacy_setting_can) + "\"" + getString(R.string.app_name) + "\"");
    }

    private void openAppSettings() {
        DebugLog.log(this.getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package-scheme URI built from this app's own package name makes the settings screen
        // open on this app's details.
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(intent);
    }

    public void onCollectClick(View view){
        // Every view other than collect_back opens settings, so a new clickable view wired to this
        // handler needs its own branch.
        if(view.getId() == R.id.collect_back){
            finish();
        }else{
            openAppSettings();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_collect_setting);
        init();
    }
}
