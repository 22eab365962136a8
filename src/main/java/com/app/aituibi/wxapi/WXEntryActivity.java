/*
 * WeChat's answer to a login authorization request lands here (WeChat starts
 * <applicationId>.wxapi.WXEntryActivity); the answer is posted as a WxLoginEvent, which
 * LoginSelectActivity.onWxLoginResult turns into the token exchange and wxLogin.
 */
package com.app.aituibi.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.module.common.user.UserInfoManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.framework.common.event.WxLoginEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, UserInfoManager.getInstance().getAppCnf().getWxAppId(), false)
                .handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new WxLoginEvent(resp.errCode, ((SendAuth.Resp) resp).code));
        }
    }
}
