/*
 * Privacy settings screen that sends each tapped row either to a sub-screen or to a web page under
 * the base URL from the app config. onCreate binds the layout and then reads the protocol id once
 * through ActivityTracker. Every web branch in onPrivacyClick builds its URL from that id. The
 * four web branches differ only in the page name, whether privacy=1 is sent, and the title string
 * passed to WebViewActivity.
 */
package com.module.other.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityPrivacySettingBinding;

import alsaZa.IY1.il.display.ActivityTracker;
import com.module.common.language.LanguageUtil;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity {
    private ActivityPrivacySettingBinding binding;

    /**
     * Read once in init and reused by every link built in onPrivacyClick.
     */
    private String protocolId;

    private void init(){
        protocolId = ActivityTracker.getProtocolId(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_setting);
        init();
    }

    public void onPrivacyClick(View view){
        int id = view.getId();
        if(id == R.id.privacy_back){
            finish();
        }else if(id == R.id.third_perssion){
            InfoCollectSettingActivity.start(this);
        }else if(id == R.id.userAgreement2) {
            // Example: with base URL B, protocol id 7 and language en, the result is B +
            // "app/protocol/7/protocol.html?lang=en&channel=Google". The path is joined directly
            // after B, so B must end with a slash. This branch sends no privacy flag.
            String url = UserInfoManager.getInstance().getAppCnf().getBaseUrl() + "app/protocol/" + protocolId + "/" + "protocol.html?lang=" + LanguageUtil.getLanguage() +"&channel=Google";
            WebViewActivity.start(this, getString(R.string.user_agreement), url);
        }else if(id == R.id.userAgreement){
            // Same protocol.html page as the user agreement; the privacy=1 parameter is the only
            // difference.
            String url = UserInfoManager.getInstance().getAppCnf().getBaseUrl() + "app/protocol/" + protocolId + "/" + "protocol.html?privacy=1&lang="+ LanguageUtil.getLanguage()+"&channel=Google";
            WebViewActivity.start(this, getString(R.string.privacy_policy), url);
        }else if(id == R.id.permission_desc){
            // Uses perm.html in place of protocol.html under the same protocol directory.
            String url = UserInfoManager.getInstance().getAppCnf().getBaseUrl() + "app/protocol/" + protocolId + "/" + "perm.html?privacy=1&lang="+ LanguageUtil.getLanguage() + "&channel=Google";
            WebViewActivity.start(this, getString(R.string.privacy_setting_app_permission_desc), url);
        }else if(id == R.id.third_desc){
            // Uses the psdk.html page. An id that matches none of the branches does nothing.
            String url = UserInfoManager.getInstance().getAppCnf().getBaseUrl() + "app/protocol/" + protocolId +"/"+ "psdk.html?privacy=1&lang="+ LanguageUtil.getLanguage()+"&channel=Google";
            WebViewActivity.start(this, getString(R.string.privacy_setting_third), url);
        }
    }
}
