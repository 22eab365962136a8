/*
 * Loads and shows the description for one doll passed in through the intent, then lets the user
 * confirm in a dialog and submit that doll to the server. onCreate reads the doll, builds the
 * handler, binds views and starts the info request, in that order. Both server requests report
 * back through the RequestCallback methods, which pack each result into a Message for
 * messageHandler, so every view update runs in handleMessage on the thread that created the
 * handler. The request code given to each HttpApiRequest comes back as handleType and picks the
 * switch case there. A successful submit broadcasts a refresh action, sets a result code and
 * closes the page.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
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

public class DollCardActivity extends BaseActivity implements RequestCallback {

    private TextView tipTextView;
    private Button commitButton;
    private TextView errorTipView;
    private RechargeDialog dialog;
    private DollInfo dollInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doll_card_activity);
        // When the extra is absent, dollInfo stays null: the title keeps its default and both
        // requests are sent without any doll ids.
        if (getIntent().getSerializableExtra("defaultdoll") != null) {
            dollInfo = (DollInfo) getIntent().getSerializableExtra("defaultdoll");
        }
        // initHandler must run before loadDollCard, because the request callbacks post to
        // messageHandler; findViews must run before setupViews, which attaches listeners to the
        // fields it fills.
        initHandler();
        findViews();
        setupViews();
        loadDollCard();
    }

    @Override
    public void findViews() {
        super.findViews();

        initTitleBar();
        // initTitleBar runs first, so titleTv is already set up when the doll name is written into
        // it.
        if (dollInfo != null) {
            titleTv.setText(dollInfo.getDollName());
        }
        tipTextView = (TextView) findViewById(R.id.tip_tv);
        commitButton = (Button) findViewById(R.id.commit);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DollCardActivity.this.finish();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first click only and reused on later clicks.
                if (dialog == null) {
                    dialog = new RechargeDialog(DollCardActivity.this);
                }
                dialog.showNameDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // submitDoll shows the loading indicator and starts the request before the
                        // dialog closes; its reply arrives later as code 1535.
                        submitDoll();
                        dialog.dismiss();
                    }
                }, dollInfo != null ? dollInfo.getDollName() : "", new View.OnClickListener() {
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
                // A reply that arrives after finish() is dropped entirely, so no toast, no view
                // update and no hideLoading happen on a closing page.
                if (isFinishing()) {
                    return;
                }
                // Every reply that gets past the finishing check hides the loading indicator that
                // the request methods showed, whatever its code.
                hideLoading();
                // 1534: card info loaded, 1535: doll submitted, 100000: request failed
                switch (msg.what) {
                    case 100000:
                        ToastUtil.show(String.valueOf(msg.obj));
                        break;
                    case 1535:
                        ToastUtil.show(String.valueOf(msg.obj));
                        // Screens that listen for this action can reload their lists after the
                        // doll has been submitted.
                        Intent refreshPageIntent = new Intent("com.module.old.action.refresh_page_select_all");
                        DollCardActivity.this.sendBroadcast(refreshPageIntent);
                        setResult(100);
                        finish();
                        break;
                    case 1534:
                        // The success payload of the info request must be a String holding HTML
                        // markup; Html.fromHtml turns its tags into styled text for the tip view.
                        tipTextView.setText(Html.fromHtml((String) msg.obj));
                        break;
                }
            }
        };
    }

    @Override
    public void onRequestError(String message_rs, String str_data, int arg1, int arg2, int arg3, int arg4) {
        // Only the message text and the first two ints are kept; str_data, arg3 and arg4 are
        // dropped. The fixed code 100000 keeps failures apart from the request codes 1534 and
        // 1535.
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = message_rs;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object data, Object data2, Object data3, Object extra, final int handleType, int resultCode, int requestId2, int arg3) {
        Message msg = new Message();
        // handleType is the code the request was built with, so one handler can tell the info
        // reply from the submit reply. Only the first data object is passed on.
        msg.what = handleType;
        msg.obj = data;
        msg.arg2 = requestId2;
        msg.arg1 = resultCode;
        messageHandler.sendMessage(msg);
    }

    private void loadDollCard() {
        // The server base URL comes from the app config, and uid and loginKey are read from stored
        // preferences, with 0 and an empty value as defaults when they are missing.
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

    /**
     * Same as loadDollCard except for the commit endpoint, the reply code 1535 and the extra
     * record id sent with dollId.
     */
    private void submitDoll() {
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
        requestCallback.execute(param, 0, null);
    }
}
