/*
 * Collects a free-text appeal reason for one record and submits it. The record comes from the
 * dollinfo extra read in setupViews, and the commit button is enabled only while the text field is
 * non-empty according to StringUtil.isEmpty. submitReason sends the request, and the callbacks
 * only post Messages to messageHandler. On success the typed reason is returned to the caller with
 * result code 100 and the screen closes; on failure only a toast is shown.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;
import app.share.db.UserPrefs;
import app.net.codes.RequestCallback;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;
import app.core.common.util.StringUtil;
import app.core.lib.util.LogUtil;

public class OtherAppealReasonActivity extends BaseActivity implements RequestCallback {

    private EditText reasonEdit;
    private Button commitButton;
    /**
     * The record being appealed; its optId identifies it to the server. It is read from the intent
     * in setupViews, so it is set only after that runs.
     */
    private DollInfo dollInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_appeal_reason_layout);
        // Created before setupViews so the handler is ready before any request can be sent.
        initHandler();
        findViews();
        setupViews();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        reasonEdit = findViewById(R.id.appealEdit);
        commitButton = findViewById(R.id.btn_commit);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        dollInfo = (DollInfo) getIntent().getSerializableExtra("dollinfo");
        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleTv.setText("申诉理由");
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReason();
            }
        });
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Re-evaluated after every edit, so clearing the field disables the button again.
                if (!StringUtil.isEmpty(editable.toString())) {
                    commitButton.setEnabled(true);
                } else {
                    commitButton.setEnabled(false);
                }
            }
        });
        LogUtil.showSoftInput(this, reasonEdit);
    }

    /**
     * Posts uid, loginKey, the record's optId and the current reason text as request type 1505.
     * The page argument is fixed at 0 because this is a single call.
     */
    private void submitReason() {
        showLoading(R.string.operationing, null);
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this, config.getServerUrl() + ApiUrls.APPEAL_REASON_URL, 1505);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("optId", dollInfo.getOptId());
        params.put("reason", reasonEdit.getText().toString());

        request.execute(params, 0, null);
    }

    @Override
    public void onRequestError(String errorMsg, String arg1, int errorCode, int type, int arg2, int arg3) {
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = errorMsg;
        msg.arg1 = errorCode;
        msg.arg2 = type;

        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object result1, Object result2, Object result3, Object result4, int type, int page, int count, int arg1) {
        // Only the type and the first result are forwarded. For 1505, handleMessage reads result1
        // as the text to toast.
        Message msg = new Message();
        msg.what = type;
        msg.obj = result1;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isFinishing()) {
                    return;
                }
                // Hidden for every message, so the dialog opened by submitReason closes on success
                // and on failure alike.
                hideLoading();
                switch (msg.what) {
                    case 1505:
                        ToastUtil.show((String) msg.obj);
                        Intent intent = new Intent();
                        // The reason is read from the field again rather than from the request, so
                        // the caller gets the text as it stands when the reply arrives.
                        intent.putExtra("reason", reasonEdit.getText().toString());
                        // Result code 100 with the reason extra is how the calling screen learns
                        // the appeal was filed.
                        setResult(100, intent);
                        finish();
                        break;
                    // On failure the screen stays open with the text intact, so the user can
                    // submit again.
                    case 100000:
                        ToastUtil.show((String) msg.obj);
                        break;
                }
            }
        };
    }

}
