/*
 * Lets a user confirm a phone number with an SMS code. Tapping send checks the number and requests
 * a code as request type 1004. When that succeeds, a background countdown posts message 1 every
 * second so the send button shows the remaining seconds. Tapping next submits the number and code
 * as type 1010; on success the phone is saved in UserPrefs and the screen closes. Network
 * callbacks are turned into Messages handled on messageHandler, which onCreate prepares through
 * findViews, setupViews and initHandler before any request can be sent.
 */
package com.module.old.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserInfo;
import com.module.old.widget.MyEditText;

import java.io.Serializable;
import java.util.HashMap;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;
import app.share.db.UserPrefs;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.ApiRequestTask;
import app.core.common.util.StringUtil;
import app.core.lib.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView tipTextView;
    public MyEditText phoneEditText;
    public MyEditText codeEditText;
    public TextView sendCodeButton;
    public TextView nextButton;
    public ImageButton leftImageButton;

    private UserInfo userInfo;
    private Intent intent;
    private boolean isRequesting;

    /**
     * 61 means no countdown is running. startCountdown only starts from 61, and the worker lowers
     * the value before each tick, so the first label shown is 60秒. The handler puts it back to 61
     * when it reaches 0.
     */
    public int countdownSeconds = 61;
    // 是否正在倒数
    private boolean isCountingDown = false;

    // 用户手机号码输入框的焦点和删除按钮显示逻辑
    public View.OnFocusChangeListener phoneFocusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Reads the field's own focus instead of hasFocus; this gives the same result because
            // each listener is set only on its own field. The delete icon shows only on the
            // focused field.
            if (!phoneEditText.hasFocus()) {
                phoneEditText.hideDeleteIcon();
            } else {
                phoneEditText.refreshDeleteIcon();
            }
        }
    };
    // 验证码输入框的焦点和删除按钮显示逻辑
    public View.OnFocusChangeListener codeFocusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!codeEditText.hasFocus()) {
                codeEditText.hideDeleteIcon();
            } else {
                codeEditText.refreshDeleteIcon();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_main);
        userInfo = new UserInfo();
        findViews();
        setupViews();
        // messageHandler is created here, after the views exist, and must exist before a request
        // or the countdown posts to it.
        initHandler();
        LogUtil.showSoftInput(this, phoneEditText);
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        phoneEditText = (MyEditText) findViewById(R.id.phone_et);
        codeEditText = (MyEditText) findViewById(R.id.vertify_code_et);
        sendCodeButton = (TextView) findViewById(R.id.send_btn);
        nextButton = (TextView) findViewById(R.id.next_btn);
        tipTextView = (TextView) findViewById(R.id.tip_tv);
        leftImageButton = (ImageButton) findViewById(R.id.left_img);
        leftImageButton.setVisibility(View.VISIBLE);
    }

    /**
     * 根据手机号码和验证码是否为空来标识下一步按钮是否可用
     */
    private void updateNextButtonState() {
        if (StringUtil.isEmpty(phoneEditText.getText().toString())
                || StringUtil.isEmpty(codeEditText.getText().toString())) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
    }

    // 开始验证码倒数
    public void startCountdown() {
        // Guards against a second countdown thread: while a countdown runs the value is below 61,
        // so another successful code request does not start a new thread.
        if (countdownSeconds != 61)
            return;
        isCountingDown = true;
        // The loop runs until the handler clears isCountingDown or the screen is finishing, so the
        // thread ends at most one sleep after the counter reaches 0 or the screen closes. It
        // touches no views and leaves every label change to message 1 on the main thread.
        new Thread() {
            public void run() {
                super.run();
                while (isCountingDown && !BindPhoneActivity.this.isFinishing()) {
                    --countdownSeconds;
                    messageHandler.sendEmptyMessage(1);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            };
        }.start();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        titleTv.setText("手机验证");
        nextButton.setOnClickListener(this);
        leftImgButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        phoneEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入时会自动获得焦点,刷新删除按钮显示
                phoneEditText.refreshDeleteIcon();
                codeEditText.hideDeleteIcon();
                refreshNextButton(BindPhoneActivity.this);
                // The label ends with 发送 only when no countdown is shown. During a countdown, with
                // a label such as "45秒", editing the number cannot re-enable the send button.
                if (sendCodeButton.getText().toString().endsWith("发送")) {
                    sendCodeButton.setEnabled(StringUtil
                            .isMobile(phoneEditText.getText()
                                    .toString()));
                }
            }
        });

        phoneEditText.setOnFocusChangeListener(phoneFocusListener);

        codeEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入时会自动获得焦点,刷新删除按钮显示
                phoneEditText.hideDeleteIcon();
                codeEditText.refreshDeleteIcon();
                refreshNextButton(BindPhoneActivity.this);
            }
        });

        codeEditText.setOnFocusChangeListener(codeFocusListener);
        // Sets the starting state, so next stays disabled while both fields are empty.
        updateNextButtonState();
    }

    @Override
    public void onRequestError(String errorMsg, String arg1, int errorCode, int type, int arg2, int arg3) {
        super.onRequestError(errorMsg, arg1, errorCode, type, arg2, arg3);
        // Errors reach the handler as what = 100000, with the error code in arg1 and the request
        // type in arg2. The handler only hides the loading dialog and toasts errorMsg, which shows
        // "null" when errorMsg is null.
        Message message = new Message();
        message.obj = errorMsg;
        message.what = 100000;
        message.arg1 = errorCode;
        message.arg2 = type;
        if (arg1 != null) {
            message.getData().putSerializable(callBackKey1, arg1);
        }
        messageHandler.sendMessage(message);
    }

    @Override
    public void onRequestSuccess(Object result1, Object result2, Object result3, Object result4, int type, int page,
                                 int count, int arg1) {
        super.onRequestSuccess(result1, result2, result3, result4, type, page, count, arg1);
        Message message = new Message();
        message.obj = result1;
        // The request type becomes what, so a send-code success arrives as 1004 and a verification
        // success as 1010. result2 and result3 must be Serializable, or the casts throw.
        message.what = type;
        message.arg1 = page;
        message.arg2 = count;
        if (result2 != null) {
            message.getData().putSerializable(callBackKey1, (Serializable) result2);
        }
        if (result3 != null) {
            message.getData().putSerializable(callBackKey2, (Serializable) result3);
        }
        message.getData().putSerializable(callBackIntKey, arg1);
        messageHandler.sendMessage(message);
    }

    @Override
    public void initHandler() {
        super.initHandler();
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages that arrive after finish, from the countdown thread or a late network
                // reply, are dropped here.
                if (BindPhoneActivity.this.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case 1:
                        // 更新倒数
                        if (countdownSeconds <= 0) {
                            // At 0 the countdown ends: the counter goes back to 61 and the worker
                            // loop is told to stop. Send is enabled again only if the current text
                            // is a valid mobile number.
                            countdownSeconds = 61;
                            isCountingDown = false;
                            sendCodeButton.setText("发送");
                            sendCodeButton.setEnabled(StringUtil
                                    .isMobile(phoneEditText
                                            .getText().toString()));
                        } else {
                            sendCodeButton.setText(countdownSeconds
                                    + "秒");
                            sendCodeButton.setEnabled(false);
                            // The counter is lowered before each message, so a value above 60 here
                            // means it was reset to 61 before this message was handled. The button
                            // is then restored instead of showing 61秒.
                            if (countdownSeconds > 60) {
                                isCountingDown = false;
                                sendCodeButton.setText("发送");
                                sendCodeButton.setEnabled(StringUtil
                                        .isMobile(phoneEditText
                                                .getText().toString()));
                            }
                        }
                        break;

                    // Resets the counter and flag so startCountdown passes its 61 guard and begins
                    // a new countdown.
                    case 2:
                        countdownSeconds = 61;
                        isCountingDown = false;
                        startCountdown();
                        break;

                    case 100000:
                        hideLoading();
                        ToastUtil.show(String.valueOf(msg.obj));
                        break;

                    case 1004:
                        // 有验证码,请求成功代表已发送验证码
                        hideLoading();
                        startCountdown();
                        break;

                    case 1010:
                        // 验证成功
                        hideLoading();
                        ToastUtil.show("验证成功");
                        // Saves the number recorded in requestVerifyCode, not the text now in the
                        // field, which may have been edited after the code was requested.
                        UserPrefs.putLong(BindPhoneActivity.this,
                                "phone", getUserInfo(BindPhoneActivity.this).getPhone());
                        finish();
                        break;

                    default:
                        break;
                }
            }
        };
    }

    /**
     * 请求验证码
     */
    public void requestVerifyCode() {
        // Returns while loadingShown is set, so a tap during a pending request does not send a
        // second one.
        if (loadingShown) {
            return;
        }
        showLoading(R.string.loading_data, null);
        // onClick calls this only after StringUtil.isMobile accepts the trimmed text, and the same
        // trimmed text is parsed here. parseLong throws on anything that is not a whole number.
        userInfo.setPhone(Long.parseLong(phoneEditText
                .getText().toString().trim()));
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // 1004 is the request type echoed back as msg.what in onRequestSuccess and as arg2 in
        // onRequestError.
        ApiRequestTask request = new ApiRequestTask(
                CommonApplication.getInstance(), this,
                appCnf.getApiHost()
                        + ApiUrls.SEND_CHECK_CODE,
                1004);

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("checkCodeType", 2);
        map.put("number", phoneEditText.getText()
                .toString().trim());
        map.put("code", 86);
        request.execute(map, 0, null);

    }

    /**
     * 提交验证码数据去验证
     */
    public void submitVerifyCode() {
        if (loadingShown) {
            return;
        }
        showLoading(R.string.loading_data, null);

        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask request = new ApiRequestTask(
                CommonApplication.getInstance(), this,
                appCnf.getApiHost()
                        + ApiUrls.VERIFY_MOBILE,
                1010);
        HashMap<String, Object> map = new HashMap<String, Object>();
        // uid falls back to 0 and loginKey to an empty string when the user preferences hold no
        // value.
        map.put("uid",
                UserPrefs.getLong(CommonApplication.getInstance(),
                        "uid", 0L));
        map.put("loginKey", UserPrefs.getString(
                CommonApplication.getInstance(),
                "loginKey", ""));
        map.put("number", phoneEditText.getText().toString()
                .trim());
        map.put("checkCode", codeEditText.getText()
                .toString().trim());
        request.execute(map, 0, null);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_btn) {
            // 验证合法手机号码
            if (StringUtil.isMobile(phoneEditText.getText()
                    .toString().trim())) {
                requestVerifyCode();
            } else {
                ToastUtil.show("请输入正确的手机号");
            }

        } else if (v.getId() == R.id.next_btn) {
            submitVerifyCode();
        } else if (v.getId() == R.id.left_img) {
            // Leaving through the title-bar button closes the screen and also posts the
            // CommonOpt.doLogout event to EventCenter.
            finish();
            EventBus.getDefault().post(CommonOpt.doLogout());
        }
    }

    /**
     * Static accessors over private members; refreshNextButton and getUserInfo are called from the
     * text watchers and the handler, and setCountingDown returns the value it stored.
     */
    public static void refreshNextButton(BindPhoneActivity activity) {
        activity.updateNextButtonState();
    }

    public static UserInfo getUserInfo(BindPhoneActivity activity) {
        return activity.userInfo;
    }

    public static boolean setCountingDown(BindPhoneActivity activity, boolean b) {
        activity.isCountingDown = b;
        return b;
    }

    public static boolean isCountingDown(BindPhoneActivity activity) {
        return activity.isCountingDown;
    }

    /**
     * Back is ignored, so the screen closes only through the title-bar button or a successful
     * verification.
     */
    @Override
    public void onBackPressed() {
        return;
    }

}
