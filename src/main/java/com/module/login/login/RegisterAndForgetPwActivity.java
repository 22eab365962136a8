/*
 * One screen serves both registration and password reset, chosen by the "type" extra that start
 * passes. init configures the shared LoginModel.ui for the page: a verification code is always
 * required, the code type is 1 or 4, and the agreement is required only when registering. It then
 * binds that state to the layout. Button clicks validate the form and call register or
 * resetPassword. The activity observes the model's status so that either success hides loading and
 * finishes the screen.
 */
package com.module.login.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.login.R;
import com.module.login.databinding.LoginRegisterForgetPwBinding;

import com.module.common.viewmodel.ModelProvider;
import com.module.common.language.LanguageUtil;
import alsaZa.IY1.il.patch.RegionFlags;

/**
 * 用户注册、重置密码
 */
public class RegisterAndForgetPwActivity extends BaseActivity implements Observer<Integer> {
    // login view type
    public static final int TYPE_REGISTER = 1;          // 注册
    /**
     * Any type value other than TYPE_REGISTER is handled as this mode by init and registerClick.
     */
    public static final int TYPE_FORGET_PASSWORD = 2;   // 忘记密码, 重置密码
    private int pageType; // 显示页面
    private LoginModel loginModel;
    private LoginRegisterForgetPwBinding binding;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RegisterAndForgetPwActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 布局初始化
     */
    private void init() {

        // A missing extra defaults to TYPE_REGISTER, while any other value, such as 2 or 3,
        // selects password reset.
        int type = this.pageType = getIntent().getIntExtra("type", TYPE_REGISTER);
        binding.loginRegisterTitle.setText(getString(type == TYPE_REGISTER ? R.string.register_title : R.string.login_btn_forget_psw));
        binding.loginRegisterBtn.setText(getString(pageType == TYPE_REGISTER ? R.string.register_btn : R.string.register_modify));
        // These flags must be set before checkBtnEnable or sendCheckCode run, because they choose
        // which checks apply and which code type is requested.
        loginModel.ui.needCheckNum = true;
        loginModel.ui.checkCodeType = type == TYPE_REGISTER ? 1 : 4;
        loginModel.ui.needProtocol = type == TYPE_REGISTER;
        // 仅注册页面需要用户协议
        binding.loginProtocolCb.setVisibility(type == TYPE_REGISTER ? View.VISIBLE : View.GONE);
        binding.loginAgreementTv.setVisibility(pageType == TYPE_REGISTER ? View.VISIBLE : View.GONE);
        binding.loginAgreementPrivacy.setVisibility(pageType == TYPE_REGISTER ? View.VISIBLE : View.GONE);
        // Bound only after the flags are set, so the layout sees the configured state.
        binding.setUi(loginModel.ui);
    }

    /**
     * 注册页布局点击事件
     */
    public void registerClick(View v) {
        // 取消按钮
        int id = v.getId();
        if (id == R.id.phone_register_back) {
            finish();
        } else if (id == R.id.login_protocol_tv) {
        } else if (id == R.id.login_send_check_num) {
            loginModel.sendCheckCode();
        } else if (id == R.id.login_register_btn) {
            // 注册、修改
            if (pageType == TYPE_REGISTER) {
                // checkBtnEnable runs here and again inside register. Checking first means the
                // loading dialog appears only when the request will really be sent.
                if (loginModel.ui.checkBtnEnable()) {
                    loginModel.register();
                    showLoading(getString(R.string.register_loading));
                }
            } else {
                // 忘记密码-重置密码
                if (loginModel.ui.checkBtnEnable()) {
                    loginModel.resetPassword();
                    showLoading(getString(R.string.register_psw_loading));
                }
            }

        } else if (v.getId() == R.id.login_agreement_tv) {
            // The agreement and privacy links differ only by privacy=1. Both append the current
            // uid, loginKey, the app language and a fixed channel value.
            String privacyUrl = UserInfoManager.getInstance().getAppCnf().getWebHost()
                    + RegionFlags.agreementPath + "?uid=" + UserInfoManager.getInstance().getUid()
                    + "&loginKey=" + UserInfoManager.getInstance().getLoginKey()
                    + "&lang=" + LanguageUtil.getLanguage()
                    + "&channel=Google";
            WebViewActivity.start(this, getString(R.string.user_agreement), privacyUrl);
        } else if (v.getId() == R.id.login_agreement_privacy) {
            String privacyUrl = UserInfoManager.getInstance().getAppCnf().getWebHost()
                    + RegionFlags.agreementPath + "?uid=" + UserInfoManager.getInstance().getUid()
                    + "&loginKey=" + UserInfoManager.getInstance().getLoginKey() + "&privacy=1"
                    + "&lang=" + LanguageUtil.getLanguage()
                    + "&channel=Google";
            WebViewActivity.start(this, getString(R.string.privacy_policy), privacyUrl);
        }
    }

    // region life cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_register_forget_pw);
        loginModel = ModelProvider.get(this, LoginModel.class);
        // Registers this activity as an observer of the model's status, tied to its own lifecycle.
        loginModel.observe(this, this);// 状态变化监听
        init();
    }

    @Override
    public void onChanged(Integer status) {
        // 登录状态
        switch (status) {
            // STATE_IDLE rebinds ui, and both success states hide loading and close the screen.
            // Other values, such as -1 from login, take no action here.
            case LoginModel.STATE_IDLE:
                binding.setUi(loginModel.ui);// refresh UI
                break;
            case LoginModel.STATE_SUCCESS:
            case LoginModel.STATE_RESET_SUCCESS:
                hideLoading();
                finish();
                break;
        }

    }
    // endregion
}
