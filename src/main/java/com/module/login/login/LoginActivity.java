/*
 * Runs the phone login screen. It binds the layout to a LoginModel and observes the model's
 * integer results, dispatches clicks by view id through phoneLoginBtn, and starts a login in
 * submitLogin. The outcome comes back in onChanged: 1 is success, 0 refreshes the binding, and -1
 * reveals the captcha input and image. The typed captcha is tracked in verifyCode by a TextWatcher
 * rather than the model; submitLogin reads it and onChanged resets it.
 */
package com.module.login.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.R;
import com.module.login.databinding.LoginActivityPhoneBinding;
import com.module.login.main.MainActivity;

import app.base.common.image.ImageBindingAdapter;
import alsaZa.IY1.il.patch.RegionFlags;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.ToastUtil;
import com.module.common.viewmodel.ModelProvider;
import com.module.common.language.LanguageUtil;

/**
 * 功能描述: 登陆页面
 */
@Route(path = "/login/phone")
public class LoginActivity extends BaseActivity implements Observer<Integer>  {

    private LoginActivityPhoneBinding phoneBinding;
    private LoginModel loginModel;
    /**
     * Current captcha text; stays empty until the user types or after onChanged handles -1.
     */
    private String verifyCode = "";

    /**
     * Uses request code 100. On success onChanged sets result code 1000 before finishing.
     */
    public static void launchForResult(AppCompatActivity app) {
        app.startActivityForResult(new Intent(app, LoginActivity.class), 100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneBinding = DataBindingUtil.setContentView(this, R.layout.login_activity_phone);
        loginModel = ModelProvider.get(this, LoginModel.class);
        // Every later login outcome is delivered to this activity's onChanged.
        loginModel.observe(this, this);
        phoneBinding.setModel(loginModel);
        phoneBinding.vertifyCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every keystroke, so verifyCode always mirrors the field, including
                // when onChanged clears it with setText("").
                verifyCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On API 23 and later, the layout is drawn under a light status bar. Storage access is
        // requested with request code 1, but only when read access is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1);
            }
        }
        // The register entry is shown only when RegionFlags.registerEnabled is set; otherwise it
        // takes no space.
        phoneBinding.loginRegister.setVisibility(RegionFlags.registerEnabled ? View.VISIBLE : View.GONE);
    }

    public void phoneLoginBtn(View v) {
        if (v.getId() == R.id.phone_login_back) {
            finish();
        } else if (v.getId() == R.id.login_phone_btn) {
            submitLogin();
        } else if (v.getId() == R.id.login_wechat) {
            // Without the protocol checkbox ticked, the notice is sent through the model's
            // errorMsg, which the form shows.
            if (!phoneBinding.loginProtocolCb.isChecked()) {
                loginModel.ui.setErrorMsg(getString(com.module.google.R.string.privayc_checkbox_notify));
                return;
            }
        } else if (v.getId() == R.id.login_register) {
            // Mode 1 opens registration and mode 2 opens forgotten password in the same activity.
            RegisterAndForgetPwActivity.start(LoginActivity.this, 1);
        } else if (v.getId() == R.id.login_forget_pw) {
            RegisterAndForgetPwActivity.start(LoginActivity.this, 2);
        } else if (v.getId() == R.id.login_agreement_tv) {
            String gameCenterHost = UserInfoManager.getInstance().getAppCnf().getWebHost();

            // The URL is the web host plus RegionFlags.agreementPath, with uid, loginKey, lang and
            // channel as query parameters. The privacy branch below differs only by adding
            // privacy=1.
            String url = gameCenterHost + RegionFlags.agreementPath + "?uid=" + UserInfoManager.getInstance().getUid()
                    + "&loginKey=" + UserInfoManager.getInstance().getLoginKey() + "&lang=" + LanguageUtil.getLanguage() + "&channel=Google";
            WebViewActivity.start(this, getString(com.module.google.R.string.user_agreement), url);
        } else if(v.getId() == R.id.login_agreement_privacy) {
            String gameCenterHost = UserInfoManager.getInstance().getAppCnf().getWebHost();
            String url = gameCenterHost + RegionFlags.agreementPath + "?uid=" + UserInfoManager.getInstance().getUid()
                    + "&loginKey=" + UserInfoManager.getInstance().getLoginKey() + "&privacy=1"
                    + "&lang=" + LanguageUtil.getLanguage() + "&channel=Google";
            WebViewActivity.start(this, getString(com.module.google.R.string.privacy_policy), url);
        } else if(v.getId() == R.id.vertify_code_img) {
            // Tapping the captcha image reloads it from the login info's data. Nothing happens
            // when there is no info or the data is empty.
            LoginInfoBean loginInfoBean = loginModel.getLoginInfo();
            if (loginInfoBean != null && !TextUtils.isEmpty(loginInfoBean.data)) {
                ImageBindingAdapter.loadImage(phoneBinding.vertifyCodeImg, loginInfoBean.data, 0);
            }
        }
    }

    private void openAgreementPage() {
        String gameCenterHost = UserInfoManager.getInstance().getAppCnf().getWebHost();
        String url = gameCenterHost + RegionFlags.agreementPath + "?uid=" + UserInfoManager.getInstance().getUid()
                + "&loginKey=" + UserInfoManager.getInstance().getLoginKey();
        WebViewActivity.start(this, "用户协议和隐私政策", url);
    }

    private void submitLogin() {
        // Closes the keyboard before any early return, so a toast or the loading dialog is not
        // hidden behind it.
        ActivityTracker.hideSoftInput(this, phoneBinding.pswEt);
        // A visible captcha image means the verification code is required.
        if (phoneBinding.vertifyCodeImg.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(getString(R.string.login_hint_code));
            return;
        }
        // login runs even when the protocol box is unchecked. The loading dialog appears only when
        // the box is checked and login returned true, so a refused attempt shows no spinner.
        boolean canLogin = loginModel.login(verifyCode);
        if (phoneBinding.loginProtocolCb.isChecked() && canLogin) {
            showLoading(getString(R.string.login_loading));
        }
    }

    @Override
    public void onChanged(Integer result) {
        // Codes from the model: 1 means logged in, 0 means rebind to show updated model values,
        // and -1 means a captcha is now required.
        if (result == LoginModel.STATE_SUCCESS) {
            setResult(1000);
            hideLoading();
            MainActivity.start(this);
            finish();
        } else if (result == LoginModel.STATE_IDLE) {
            phoneBinding.setModel(loginModel);
        } else if (result == -1) {
            hideLoading();
            phoneBinding.loginTextview3.setVisibility(View.VISIBLE);
            phoneBinding.loginView6.setVisibility(View.VISIBLE);
            phoneBinding.vertifyCodeEt.setVisibility(View.VISIBLE);
            phoneBinding.vertifyCodeImg.setVisibility(View.VISIBLE);
            // Clears both the stored code and the field, so a new captcha image is never submitted
            // with the old answer.
            verifyCode = "";
            phoneBinding.vertifyCodeEt.setText("");
            LoginInfoBean loginInfoBean = loginModel.getLoginInfo();
            // The new captcha image is loaded only when login info exists.
            if (loginInfoBean != null)
                ImageBindingAdapter.loadImage(phoneBinding.vertifyCodeImg, loginInfoBean.data, 0);
        }
    }
}
