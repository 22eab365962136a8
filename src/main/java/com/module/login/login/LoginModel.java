/*
 * Holds the login, registration, password-reset and verification-code logic behind a data-bound
 * form. The nested LoginUI keeps the typed phone, password and code, and each setter recomputes a
 * validity flag for its field. Error text and countdown changes are pushed to the bound view. Each
 * request method first checks those flags, then calls LoginApi bound to the owner's lifecycle, and
 * on a success response reports the outcome through setStatus so observers of the model can react.
 * The UI setters must run before a request, because the validity flags are only updated inside
 * them.
 */
package com.module.login.login;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.login.R;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import app.mqtt.codes.BR;
import app.framework.login.api.LoginApi;
import app.framework.common.config.PatchManager;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.ToastUtil;
import com.module.common.http.ResultObserver;
import app.framework.common.observer.TimerSubscriber;
import alsaZa.IY1.il.network.ServiceCreator;

/**
 *  处理登录，注册，重置密码逻辑和数据
 */
public class LoginModel extends BaseModel {
    /**
     * Status values passed to setStatus, which observers switch on. Login can also set -1 for
     * result codes 716 and 717, a value none of these constants names.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SUCCESS = 1;// 登录成功
    public static final int STATE_RESET_SUCCESS = 2;// 重置密码成功

    /**
     * Loaded from the "protocol_agree" preference in the constructor and written back by
     * setProtocolAgreed, so the choice survives restarts. It is separate from
     * LoginUI.protocolChecked, which is the flag checkBtnEnable actually tests.
     */
    private boolean protocolAgreed = false;// 用户协议是否同意
    // 数据
    private LoginInfoBean loginInfo;
    private LoginApi loginApi;
    /**
     * One form-state object shared with the activities, which bind it to their layouts and set its
     * need* flags before any request runs.
     */
    public LoginUI ui;

    public LoginModel() {
        protocolAgreed = PrefsUtil.getBoolean("protocol_agree", false);
        loginApi = ServiceCreator.create(LoginApi.class);
        ui = new LoginUI();
    }

    public void setProtocolAgreed(boolean protocolAgree) {
        this.protocolAgreed = protocolAgree;
        PrefsUtil.putBoolean("protocol_agree", protocolAgree);
    }

    /**
     * Requests an SMS code for ui.phone with country code "86" and ui.checkCodeType. It stops
     * early with a message unless setPhone last saw exactly 11 characters.
     */
    public void sendCheckCode() {
        if (!ui.phoneEnable) {
            ui.setErrorMsg("请输入11位手机号码");
            return;
        }
        loginApi.sendCheckCode(ui.phone, "86", ui.checkCodeType, "")
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {

                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull RequestBean result) {
                        if (result.isState()) {
                            ui.setErrorMsg("发送成功");
                            // Emits the values 0 to 59, one second apart and starting at once, so
                            // the button shows 60 down to 1. The timer is disposed together with
                            // the owner.
                            Observable.intervalRange(0, 60, 0, 1L, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                                    .subscribe(new TimerSubscriber<Long>() {
                                        @Override
                                        public void onTick(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                            // The last tick gives 60 - 59 = 1, which
                                            // setSendBtnCount treats as the end of the countdown.
                                            ui.setSendBtnCount(60 - aLong);
                                        }
                                    });
                        } else {
                            ui.setErrorMsg(result.getMsg());
                        }
                    }
                });

    }

    public boolean isProtocolAgreed() {
        return protocolAgreed;
    }


    /**
     * Validates the form, then sends the phone, password, the "86" country code, the entered code
     * and ui.channel. Success sets STATE_RESET_SUCCESS. Failure shows the server message and posts
     * CommonOpt(102) on the default EventBus.
     */
    public void resetPassword() {
        if (!ui.checkBtnEnable())
            return;
        loginApi.resetPassword(ui.phone, ui.pwd, "86", ui.checkNum, "0", ui.channel)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull RequestBean result) {
                        if (result.isState()) {
                            ui.setErrorMsg("重置密码成功，请重新登录");
                            setStatus(STATE_RESET_SUCCESS);
                        } else {
                            ui.setErrorMsg(result.getMsg());
                            EventBus.getDefault().post(new CommonOpt(102));
                        }
                    }
                });
    }

    /**
     * 发起登录请求，成功后设置成功状态：STATE_SUCCESS
     */
    public boolean login(String loginCode) {
        String phone = ui.phone;
        String pwd = ui.pwd;
        // Returns false only when local validation fails. True means the request was sent, not
        // that login succeeded; the outcome arrives later through setStatus.
        if (!ui.checkBtnEnable())
            return false;

        loginApi.login(phone, pwd, loginCode)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<LoginInfoBean>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull LoginInfoBean result) {
                        // Stored whether or not the state is true, so getLoginInfo also exposes a
                        // failed response.
                        loginInfo = result;
                        if (result.isState()) {
                            // User info is saved before PatchManager.onUserLogin and setStatus, so
                            // the session is in place when status observers are notified.
                            UserInfoManager.getInstance().saveInfo(result);
                            PatchManager.onUserLogin();
                            setStatus(STATE_SUCCESS);
                        } else {
                            ToastUtil.show(result.getMsg());
                            EventBus.getDefault().post(new CommonOpt(102));
                            // These two result codes additionally set status -1, which lets
                            // observers tell them apart from other failures.
                            if (result.getResult() == 717 || result.getResult() == 716) {
                                setStatus(-1);
                            }
                        }
                    }
                });
        return true;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }


    /**
     * Uses the same validation and parameters as resetPassword but calls register. Unlike login,
     * it does not pass the returned info to UserInfoManager before setting STATE_SUCCESS.
     */
    public void register() {
        if (!ui.checkBtnEnable())
            return;
        loginApi.register(ui.phone, ui.pwd, "86", ui.checkNum, "0", ui.channel)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<LoginInfoBean>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull LoginInfoBean result) {
                        if (result.isState()) {
                            ui.setErrorMsg("注册成功");
                            setStatus(STATE_SUCCESS);
                        } else {
                            ui.setErrorMsg(result.getMsg());
                            EventBus.getDefault().post(new CommonOpt(102));
                        }
                    }
                });
    }

    /**
     * Bindable form state. The phone, code and password setters derive their *Enable flag from the
     * text length. notifyPropertyChanged with BR ids refreshes only the bound properties that
     * changed.
     */
    public static class LoginUI extends BaseObservable {
        // observable 字段
        public boolean checkNumEnable, pwdEnable, phoneEnable;// 输入框内容是否有效
        /**
         * errorMsg is pushed to the view by setErrorMsg, while the phone and checkNum setters do
         * not notify.
         */
        private String phone, checkNum, errorMsg;// 键入的手机号、验证码,显示错误提示
        private String pwd;
        /**
         * Remaining countdown seconds, running from 60 down to 1 after a code has been sent.
         */
        private long sendBtnCount;
        private String sendBtnTx = "发送";
        private boolean canSendCheckNum = false;// 验证码是否可点击
        private boolean protocolChecked = false;// 用户协议是否选中

        // field
        public int checkCodeType = 1;// 验证码类型
        /**
         * needCheckNum and needProtocol decide which checks checkBtnEnable applies; the register
         * screen sets both according to its page type.
         */
        public boolean needCheckNum = false;// 是否需要验证码
        public boolean needProtocol = true;
        public String osType = ActivityTracker.getOsType(CommonApplication.getInstance());// 设备类型
        public String channel = ActivityTracker.getChannel(CommonApplication.getInstance());// 渠道


        /**
         * Checks the password, then the code, then the agreement, in that order, and reports only
         * the first failure through errorMsg. The phone is not checked here. Example: a
         * 5-character password fails first, even when the agreement is also unticked.
         */
        public boolean checkBtnEnable() {
            if (!pwdEnable) {
                setErrorMsg("请输入6~12位密码");
                return false;
            }
            if (needCheckNum && !checkNumEnable) {
                setErrorMsg("请输入6位验证码");
                return false;
            }
            if (!protocolChecked && needProtocol) {
                setErrorMsg("登录需要您仔细阅读，并勾选同意我们的用户相关协议");
                return false;
            }
            return true;
        }


        public String getCheckNum() {
            return checkNum;
        }

        @Bindable
        public String getErrorMsg() {
            return errorMsg;
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        public String getPwd() {
            return pwd;
        }

        @Bindable
        public long getSendBtnCount() {
            return sendBtnCount;
        }

        @Bindable
        public String getSendBtnTx() {
            return sendBtnTx;
        }

        @Bindable
        public boolean isCanSendCheckNum() {
            return canSendCheckNum;
        }

        public boolean isProtocolChecked() {
            return protocolChecked;
        }

        public void setCanSendCheckNum(boolean canSendCheckNum) {
            this.canSendCheckNum = canSendCheckNum;
            notifyPropertyChanged(BR.canSendCheckNum);
        }

        public void setCheckNum(String checkNum) {
            this.checkNum = checkNum;
            // Valid only at exactly 6 characters. The argument must not be null, since length() is
            // called on it.
            this.checkNumEnable = checkNum.length() == 6;
        }

        /**
         * Empty or null text is stored without a notification, so the view keeps showing the
         * previous message.
         */
        public void setErrorMsg(String ex) {
            this.errorMsg = ex;
            if (!TextUtils.isEmpty(ex))
                notifyPropertyChanged(BR.errorMsg);
        }

        /**
         * Exactly 11 characters enables the send button. Any other length disables it, but only
         * when it was enabled, which avoids a needless notification.
         */
        public void setPhone(String phone) {
            this.phone = phone;
            int length = phone.length();
            if (length == 11) {
                setCanSendCheckNum(true);
            } else if (canSendCheckNum) {
                setCanSendCheckNum(false);
            }
            this.phoneEnable = phone.length() == 11;
        }

        /**
         * Also stores 1 or 0 under "sp_user_privacy", the key LoginSelectActivity reads in
         * isPrivacyAgreed.
         */
        public void setProtocolChecked(boolean protocolChecked) {
            this.protocolChecked = protocolChecked;
            // 缓存 sp_user_privacy 值
            PrefsUtil.putInt("sp_user_privacy", protocolChecked ? 1 : 0);
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
            // At least 6 characters counts as valid; longer values are accepted by this check.
            this.pwdEnable = pwd.length() >= 6;
        }

        /**
         * Sending is allowed again only when the count is 1, which also restores the label from
         * R.string.btn_send. Any other count shows the number itself, so 42 shows "42".
         */
        public void setSendBtnCount(long sendBtnCount) {
            this.sendBtnCount = sendBtnCount;
            notifyPropertyChanged(BR.sendBtnCount);
            setCanSendCheckNum(sendBtnCount == 1);
            setSendBtnTx(sendBtnCount == 1 ? ActivityTracker.getString(R.string.btn_send) : String.valueOf(sendBtnCount));
        }

        public void setSendBtnTx(String sendBtnTx) {
            this.sendBtnTx = sendBtnTx;
            notifyPropertyChanged(BR.sendBtnTx);
        }
    }


}
