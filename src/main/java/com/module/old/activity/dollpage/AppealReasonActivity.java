/*
 * Lets the user pick one of five preset appeal reasons, or open a custom-reason page, and submits
 * the chosen reason for the catch in the "dollinfo" extra. A single onClick routes every tap by
 * view id. Choosing a preset moves the visible check mark, stores that row's text in reason and
 * enables the commit button. Submitting sends the request as cmd 1505. handleMessage then toasts
 * the server text and finishes with result code 100. Result code 100 from the custom-reason page
 * is passed straight up, so the caller sees the same code on either path.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.net.codes.RequestCallback;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;

/**
 * Serves as the click listener for every clickable view on the page, including the title bar's
 * back button.
 */
public class AppealReasonActivity extends BaseActivity implements RequestCallback, View.OnClickListener {
    private LinearLayout selectedLayout1, selectedLayout2, selectedLayout3, selectedLayout4, selectedLayout5, selectedLayout6;
    /**
     * selectedImage is the check mark currently shown, or null before any choice. There is no
     * sixth check mark because row 6 opens another page instead.
     */
    private ImageView selectedImg1, selectedImg2, selectedImg3, selectedImg4, selectedImg5, selectedImage;
    private TextView reasonTv1, reasonTv2, reasonTv3, reasonTv4, reasonTv5;
    private Button commitButton;
    /**
     * Text of the chosen preset row; it stays null until one is picked, which is why commit starts
     * disabled.
     */
    private String reason;
    private DollInfo dollInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appeal_reason_layout);
        // Created first because submitAppeal's callbacks post to messageHandler.
        initHandler();
        findViews();
        setupViews();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        selectedLayout1 = (LinearLayout) findViewById(R.id.selected_LL1);
        selectedLayout2 = (LinearLayout) findViewById(R.id.selected_LL2);
        selectedLayout3 = (LinearLayout) findViewById(R.id.selected_LL3);
        selectedLayout4 = (LinearLayout) findViewById(R.id.selected_LL4);
        selectedLayout5 = (LinearLayout) findViewById(R.id.selected_LL5);
        selectedLayout6 = (LinearLayout) findViewById(R.id.selected_LL6);
        selectedImg1 = (ImageView) findViewById(R.id.selected_img1);
        selectedImg2 = (ImageView) findViewById(R.id.selected_img2);
        selectedImg3 = (ImageView) findViewById(R.id.selected_img3);
        selectedImg4 = (ImageView) findViewById(R.id.selected_img4);
        selectedImg5 = (ImageView) findViewById(R.id.selected_img5);
        reasonTv1 = (TextView) findViewById(R.id.reason1);
        reasonTv2 = (TextView) findViewById(R.id.reason2);
        reasonTv3 = (TextView) findViewById(R.id.reason3);
        reasonTv4 = (TextView) findViewById(R.id.reason4);
        reasonTv5 = (TextView) findViewById(R.id.reason5);
        commitButton = (Button) findViewById(R.id.btn_commit);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        dollInfo = (DollInfo) getIntent().getSerializableExtra("dollinfo");
        leftImgButton.setOnClickListener(this);
        selectedLayout1.setOnClickListener(this);
        selectedLayout2.setOnClickListener(this);
        selectedLayout3.setOnClickListener(this);
        selectedLayout4.setOnClickListener(this);
        selectedLayout5.setOnClickListener(this);
        selectedLayout6.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        titleTv.setText("申诉理由");
        // Stays disabled until a preset row is chosen, so submitAppeal is never reached while
        // reason is still null.
        commitButton.setEnabled(false);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        } else if (v.getId() == R.id.selected_LL1) {
            // Hides the previous check mark before showing this one, so at most one row looks
            // selected. Tapping the same row again just shows its mark again.
            if (selectedImage != null) {
                selectedImage.setVisibility(View.INVISIBLE);
            }
            selectedImg1.setVisibility(View.VISIBLE);
            selectedImage = selectedImg1;
            commitButton.setEnabled(true);
            // The reason sent is the row's displayed text, not an index, so changing the label
            // text changes what is submitted.
            reason = reasonTv1.getText().toString();
        } else if (v.getId() == R.id.selected_LL2) {
            if (selectedImage != null) {
                selectedImage.setVisibility(View.INVISIBLE);
            }
            selectedImg2.setVisibility(View.VISIBLE);
            selectedImage = selectedImg2;
            commitButton.setEnabled(true);
            reason = reasonTv2.getText().toString();
        } else if (v.getId() == R.id.selected_LL3) {
            if (selectedImage != null) {
                selectedImage.setVisibility(View.INVISIBLE);
            }
            selectedImg3.setVisibility(View.VISIBLE);
            selectedImage = selectedImg3;
            commitButton.setEnabled(true);
            reason = reasonTv3.getText().toString();
        } else if (v.getId() == R.id.selected_LL4) {
            if (selectedImage != null) {
                selectedImage.setVisibility(View.INVISIBLE);
            }
            selectedImg4.setVisibility(View.VISIBLE);
            selectedImage = selectedImg4;
            commitButton.setEnabled(true);
            reason = reasonTv4.getText().toString();
        } else if (v.getId() == R.id.selected_LL5) {
            if (selectedImage != null) {
                selectedImage.setVisibility(View.INVISIBLE);
            }
            selectedImg5.setVisibility(View.VISIBLE);
            selectedImage = selectedImg5;
            commitButton.setEnabled(true);
            reason = reasonTv5.getText().toString();
        } else if (v.getId() == R.id.selected_LL6) {
            // Opening the custom page neither changes the current selection nor enables commit.
            // Only a result code 100 from it is acted on, in onActivityResult.
            Intent intent = new Intent(AppealReasonActivity.this, OtherAppealReasonActivity.class);
            intent.putExtra("dollinfo", dollInfo);
            startActivityForResult(intent, 100);

        } else if (v.getId() == R.id.btn_commit) {
            submitAppeal();
        }
    }

    /**
     * Sends uid, loginKey, optId and the chosen reason to the submit endpoint. The request is
     * tagged with cmd 1505 so the handler can route the success reply.
     */
    private void submitAppeal() {
        showLoading(R.string.operationing,null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), AppealReasonActivity.this, appCnf.getBaseUrl() + ApiUrls.SUBMIT_APPEAL, 1505);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("optId", dollInfo.getOptId());
        params.put("reason", reason);
        request.execute(params, 0, null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code 100 is copied up with the child's data Intent and this page closes, so
        // AppealActivity refreshes just as after a direct submit. Any other code, such as a plain
        // back press on the child, leaves this page open.
        if (resultCode == 100) {
            // forward the result of the custom reason page
            setResult(100, data);
            finish();
        }
    }

    /**
     * 请求错误返回值
     *
     * @param errorMsg  错误消息
     * @param errorCode 错误编码
     * @param cmd       当前请求命令号
     */
    @Override
    public void onRequestError(String errorMsg, String errorInfo, int errorCode, int cmd, int extra1, int extra2) {
        // Same error path as in AppealActivity: what 100000 carries the message text that the
        // handler shows as a toast.
        Message newMsg = new Message();
        newMsg.what = 100000;
        newMsg.obj = errorMsg;
        newMsg.arg1 = errorCode;
        newMsg.arg2 = cmd;
        messageHandler.sendMessage(newMsg);
    }

    @Override
    public void onRequestSuccess(Object result, Object result2, Object result3, Object result4, int cmd, int page, int count,
            int extra) {
        Message newMsg = new Message();
        // No arg fields are set because the 1505 branch reads only obj.
        newMsg.what = cmd;
        newMsg.obj = result;
        messageHandler.sendMessage(newMsg);
    }

    /**
     * Handle different message
     */
    @Override
    public void initHandler() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isFinishing()) {
                    return;
                }
                // Runs for every message, so the loading indicator from submitAppeal ends on
                // failure as well as success.
                hideLoading();
                // handle message
                switch (msg.what) {
                    case 100000: {
                        ToastUtil.show((String) msg.obj);
                    }
                    break;
                    case 1505: {
                        //申诉请求
                        ToastUtil.show((String) msg.obj);
                        Intent intent = new Intent();
                        intent.putExtra("reason", getReason(AppealReasonActivity.this));
                        // Result code 100 is the signal AppealActivity checks to reload its appeal
                        // info; it does not read the "reason" extra.
                        setResult(100, intent);
                        finish();
                    }
                    break;
                }
            }
        };
    }

    /**
     * Static accessor the anonymous handler uses to read reason.
     */
    public static String getReason(AppealReasonActivity appealReasonActivity) {
        return appealReasonActivity.reason;
    }
}
