/*
 * Shows the recharge description for one doll and sends a recharge of that doll to a phone number
 * the user can edit. The number is prefilled from stored preferences and checked on each edit; an
 * invalid entry shows an error and disables the commit button. On commit, a confirmation dialog
 * shows the number grouped for reading, with a title chosen by the doll's spec type, and only the
 * confirm action sends the request. Server replies come back through the RequestCallback methods,
 * are repackaged as Messages and handled in messageHandler, where a successful submit broadcasts a
 * refresh, sets a result and closes the page.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

import alsaZa.IY1.il.display.ToastUtil;
import app.core.base.patch.AppConfig;
import app.share.db.UserPrefs;
import app.form.dialog.RechargeDialog;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.ApiRequestTask;
import app.net.request.ApiRequestTask;
import app.core.common.util.StringUtil;

public class DollRechargeActivity extends BaseActivity implements RequestCallback {

    private EditText phoneEditText;
    private TextView errorTipView;
    private TextView tipTextView;
    private Button commitButton;
    private DollInfo dollInfo;
    private RechargeDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doll_recharge_activity);
        // Without this extra, dollInfo stays null and the requests carry no doll ids.
        if (getIntent().getSerializableExtra("defaultdoll") != null) {
            dollInfo = (DollInfo) getIntent().getSerializableExtra("defaultdoll");
        }
        // The handler must exist before loadRechargeInfo posts replies to it, and the views must
        // be found before setupViews wires them.
        initHandler();
        findViews();
        setupViews();
        loadRechargeInfo();
    }

    @Override
    public void findViews() {
        super.findViews();

        initTitleBar();
        if (dollInfo != null) {
            titleTv.setText(dollInfo.getDollName());
        }
        phoneEditText = (EditText) findViewById(R.id.phone_et);
        errorTipView = (TextView) findViewById(R.id.errorTip);
        tipTextView = (TextView) findViewById(R.id.tip_tv);
        commitButton = (Button) findViewById(R.id.commit);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DollRechargeActivity.this.finish();
            }
        });
        // The stored phone is a long, so appending an empty string turns it into text; when
        // nothing is stored it shows as 0. The cursor is then moved to the end of the text.
        phoneEditText.setText(UserPrefs.getLong(CommonApplication.getInstance(), "phone", 0L) + "");
        phoneEditText.setSelection(phoneEditText.length());
        commitButton.setEnabled(StringUtil.isMobileNumber(phoneEditText.getText().toString().trim()));
        // The prefilled value is set before this watcher is added, so it is not checked here; its
        // button state is set just above, and later edits update it here.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides validity; while StringUtil.isMobileNumber rejects it,
                // the error tip is visible and the commit button is disabled.
                if (!StringUtil.isMobileNumber(phoneEditText.getText().toString().trim())) {
                    errorTipView.setVisibility(View.VISIBLE);
                    commitButton.setEnabled(false);
                } else {
                    errorTipView.setVisibility(View.GONE);
                    commitButton.setEnabled(true);
                }

            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created on the first click and reused afterwards.
                if (dialog == null) {
                    dialog = new RechargeDialog(DollRechargeActivity.this);
                }
                // The raw text is shown as typed when it has fewer than 11 characters.
                String iphoneSeven = phoneEditText.getText().toString();
                String title = "确认把流量充值到手机号";
                // Spec type 3 switches the title from a mobile data recharge to a phone credit
                // recharge.
                if (dollInfo != null && dollInfo.getSpecType() == 3) {
                    title = "确认把话费充值到手机号";
                }

                // show the number grouped as 3-4-4 digits
                if (phoneEditText.getText().toString().trim().length() >= 11) {
                    // For 13812345678 this gives 138 1234 5678; any characters after the eleventh
                    // are left out of the dialog text.
                    iphoneSeven = phoneEditText.getText().toString().substring(0, 3)
                            + " " + phoneEditText.getText().toString().substring(3, 7)
                            + " " + phoneEditText.getText().toString().substring(7, 11);
                }

                dialog.showContentDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request starts, and the loading indicator appears, before the dialog
                        // is dismissed.
                        submitRecharge();
                        dialog.dismiss();
                    }
                }, title, iphoneSeven, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, "取消", "确定");
            }
        });
    }


    @Override
    public void initHandler() {
        super.initHandler();
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive while the page is finishing are ignored, including the
                // hideLoading call.
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                // 1534: recharge info loaded, 1535: recharge submitted, 100000: request failed
                switch (msg.what) {
                    case 100000:
                        ToastUtil.show(String.valueOf(msg.obj));
                        break;
                    case 1535:
                        ToastUtil.show(String.valueOf(msg.obj));
                        // Listeners for this action can refresh their pages after the recharge has
                        // been accepted.
                        Intent refreshPageIntent = new Intent("com.module.old.action.refresh_page_select_all");
                        DollRechargeActivity.this.sendBroadcast(refreshPageIntent);
                        setResult(100);
                        finish();
                        break;
                    case 1534:
                        // The info reply must be a String of HTML; its tags are rendered into
                        // styled text in the tip view.
                        tipTextView.setText(Html.fromHtml((String) msg.obj));
                        break;
                }
            }
        };
    }

    @Override
    public void onRequestError(String message_rs, String str_data, int arg1, int arg2, int arg3, int arg4) {
        Message msg = new Message();
        // Failures use the fixed code 100000 so they never collide with the request codes;
        // str_data, arg3 and arg4 are not passed on.
        msg.what = 100000;
        msg.obj = message_rs;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object data, Object data2, Object data3, Object extra, final int handleType, int resultCode, int requestId2, int arg3) {
        Message msg = new Message();
        // handleType echoes the code given to HttpApiRequest, which picks the matching case in
        // handleMessage.
        msg.what = handleType;
        msg.obj = data;
        msg.arg2 = requestId2;
        msg.arg1 = resultCode;
        messageHandler.sendMessage(msg);
    }

    private void loadRechargeInfo() {
        // Uses the same info endpoint and reply code as the card page; uid and loginKey come from
        // stored preferences, falling back to 0 and an empty value.
        showLoading(R.string.operationing, null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask requestCallback = new ApiRequestTask(CommonApplication.getInstance(), this
                , appConfig.getServerUrl() + ApiUrls.DOLL_INFO, 1534);
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        param.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (dollInfo != null) {
            param.put("dollId", dollInfo.getDollId());
        }
        requestCallback.execute(param, 0, null);
    }

    private void submitRecharge() {
        // Sent only from the dialog's confirm action, so by then the number has normally passed
        // the mobile-number check in the watcher.
        showLoading(R.string.operationing, null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask requestCallback = new ApiRequestTask(CommonApplication.getInstance(), this
                , appConfig.getServerUrl() + ApiUrls.DOLL_COMMIT, 1535);
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        param.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (dollInfo != null) {
            param.put("id", dollInfo.getId());
            param.put("dollId", dollInfo.getDollId());
        }
        // The number is sent trimmed and without the spaces added for the dialog, so grouping the
        // display text never changes what the server receives.
        param.put("phone", phoneEditText.getText().toString().trim());
        requestCallback.execute(param, 0, null);
    }
}
