/*
 * Entry screen that offers phone or WeChat login. Tapping WeChat, once the agreement box is
 * ticked, sends an authorization request through the WeChat SDK. The reply reaches onWxLoginResult
 * as a WxLoginEvent on the main thread. Its code is exchanged for an access token, and the
 * resulting openid, token and unionid are posted to the server's wxLogin. A successful login saves
 * the user info, notifies PatchManager, opens MainActivity and closes this screen, while phone
 * login is handed to LoginActivity.
 */
package com.module.login.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.bean.WXInfoBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.R;
import com.module.login.databinding.LoginActivitySelectWayBinding;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;


import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

import app.framework.login.api.LoginApi;
import app.framework.common.event.WxLoginEvent;
import com.module.common.viewmodel.ModelProvider;
import app.core.base.patch.AppConfig;
import app.framework.common.config.PatchManager;
import alsaZa.IY1.il.patch.RegionFlags;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.ClockUtil;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.StatusBarHelper;
import alsaZa.IY1.il.display.ToastUtil;
import app.framework.common.dialog.PrivacyDialog;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under /login/select, so other modules can open it by path as well as
 * through start.
 */
@Route(path = "/login/select")
public class LoginSelectActivity extends BaseActivity {
    private LoginActivitySelectWayBinding binding;
    private PrivacyDialog privacyDialog;
    /**
     * Used both for the token exchange and for the server's wxLogin call.
     */
    private LoginApi loginApi;
    private LoginModel loginModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * 主要初始化登陆方式
     */
    private void initPage() {
        updateLoginViews();
        PrivacyWebViewActivity.checkPrivacyAgreed(this);
    }

    /**
     * Agreement counts as given only when "sp_user_privacy" holds 1, the value
     * LoginUI.setProtocolChecked writes. Otherwise the privacy dialog is shown, and its listener
     * finishes this screen.
     */
    private boolean isPrivacyAgreed() {
       boolean isPrivacyAgreed = PrefsUtil.getInt("sp_user_privacy", 0) == 1;
        if (!isPrivacyAgreed) {
            PrivacyDialog.show(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return isPrivacyAgreed;
    }

    /**
     * 手机登录
     */
    private void openPhoneLogin() {
        // Started for a result, so onActivityResult can close this screen when LoginActivity
        // returns result code 1000.
        LoginActivity.launchForResult(this);
    }

    /**
     * 判断协议是否选定
     */
    private void checkProtocol() {
        // Only shows a warning, so the caller must read the box state again before going on, as
        // onClickBtn does.
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtil.show("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
        }
    }

    /**
     * 初始化登陆页布局小部件, 通过全局配置 确认显示哪些登陆方式
     */
    private void updateLoginViews() {
        // The agreement checkbox follows the same flag as WeChat login, so the box is hidden
        // whenever WeChat login is hidden.
        binding.wechatLoginTv.setVisibility(RegionFlags.showWechatLogin ? View.VISIBLE : View.GONE);  // 微信登陆
        binding.loginProtocolCb.setVisibility(!RegionFlags.showWechatLogin ? View.GONE : View.VISIBLE);// 首屏登陆协议
        UserInfoManager.getInstance().getAppCnf();
    }

    /**
     * 使用微信账号登陆
     */
    private void loginWithWechat(WXInfoBean result) {
        // Sends the openid, access token and unionid from the token exchange, plus the install
        // channel. hideLoading runs after either branch, including after finish on success.
        loginApi.wxLogin(result.openid, result.access_token, 1, result.unionid, ActivityTracker.getChannel(this))
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ResultObserver<LoginInfoBean>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull LoginInfoBean result) {
                        if (result.isState()) {
                            UserInfoManager.getInstance().saveInfo(result);
                            PatchManager.onUserLogin();
                            MainActivity.start(LoginSelectActivity.this);
                            finish();
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                        hideLoading();
                    }
                });
    }

    /**
     * 登陆方式布局点击 跳转目录
     */
    public void onClickBtn(View v) {
        int id = v.getId();
        if (id == R.id.wechat_login_tv) {
            checkProtocol();
            if (binding.loginProtocolCb.isChecked()) {
                // 向微信请求授权，结果由 wxapi.WXEntryActivity 以 WxLoginEvent 送回
                SendAuth.Req req = new SendAuth.Req();
                // Asks for user-profile scope; the app id used to create the API comes from the
                // app config.
                req.scope = "snsapi_userinfo";
                req.state = "login";
                WXAPIFactory.createWXAPI(this, UserInfoManager.getInstance().getAppCnf().getWxAppId(), false).sendReq(req);
            }
        } else if (id == R.id.phone_login_tv) {
            openPhoneLogin();
        } else if (id == R.id.login_protocol_tv) {
            // The agreement URL carries the current uid and loginKey from UserInfoManager as query
            // parameters.
            WebViewActivity.start(this, "用户协议和隐私政策",
                    UserInfoManager.getInstance().getAppCnf().getWebHost() + RegionFlags.agreementPath + "?uid=" + UserInfoManager.getInstance().getUid() + "&loginKey=" + UserInfoManager.getInstance().getLoginKey()); // 隐私政策
        }
    }

    // region life cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setTranslucent(this, true);
        canLogoutToFinish = false;
        // The binding must exist before initPage runs, because updateLoginViews reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity_select_way);
        loginModel = ModelProvider.get(this, LoginModel.class);
        loginApi = ServiceCreator.create(LoginApi.class);
        initPage(); // 加载UI
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        // A stored "user_privacy" value of 2 closes this screen on resume. It is reset to 0 first,
        // so the close happens only once.
        if (PrefsUtil.getInt("user_privacy", 0) == 2) {
            PrefsUtil.putInt("user_privacy", 0);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginResult(WxLoginEvent result) {
        // errCode 0 continues to the token exchange, 2 shows a failure toast, and every other code
        // only hides the loading indicator.
        switch (result.errCode) {

            case 0:// 成功
                // 请求access
                requestWxAccessToken(result.code);
                break;
            case 2:// 失败
                ToastUtil.show("登录失败");
                hideLoading();
                break;
            default:
                hideLoading();
                break;

        }
    }

    private void requestWxAccessToken(String code) {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // The app secret is stored encoded and is decoded here with the config's secret key
        // shifted left by one bit.
        String wxSec = ClockUtil.decode(appCnf.getWxSecret(), appCnf.getSecretKey() << 1);
        // The base address can be overridden with the app.wxApiUrl system property. The query
        // carries the app id, the decoded secret, the one-time code and
        // grant_type=authorization_code.
        StringBuffer url = new StringBuffer()
                .append(System.getProperty("app.wxApiUrl", "https://api.weixin.qq.com/")).append("sns/oauth2/access_token?")
                .append("appid=").append(appCnf.getWxAppId())
                .append("&secret=").append(wxSec)
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");
        loginApi.getWxAccessToken(url.toString()).compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ResultObserver<WXInfoBean>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull WXInfoBean result) {
                        // An empty or missing openid counts as failure, so such a response never
                        // reaches loginWithWechat.
                        if (!TextUtils.isEmpty(result.openid)) {
                            loginWithWechat(result);
                        } else {
                            ToastUtil.show("登录失败");
                            hideLoading();
                        }
                    }
                });
    }
}
