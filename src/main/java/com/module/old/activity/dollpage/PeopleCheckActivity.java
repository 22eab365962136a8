/*
 * Lets the user send a remark for one doll to PEOPLE_CHECK_COMMIT_URL after showing a tip fetched
 * from PEOPLE_CHECK_TIP_URL. onCreate reads the optional defaultdoll extra before findViews,
 * because findViews uses the doll's name as the title, and then requests the tip, which is shown
 * as HTML. The remark is edited in DollAddRemarkActivity and copied back on return. Commit asks
 * for confirmation in a RechargeDialog before submitRemark posts the remark. Both requests report
 * through callbacks that post Messages to messageHandler. A successful submit broadcasts a refresh
 * action, sets result 100 and closes the screen.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import app.form.dialog.RechargeDialog;
import app.net.codes.RequestCallback;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;

public class PeopleCheckActivity extends BaseActivity implements RequestCallback, View.OnClickListener {

    private LinearLayout remarkLayout;
    private Button commitButton;
    private TextView remarkText, tipText;
    /**
     * Used only to launch DollAddRemarkActivity and rebuilt on every tap.
     */
    private Intent remarkIntent;
    private DollInfo dollInfo;
    /**
     * Created on the first commit tap and then reused, so repeated taps show the same dialog
     * object.
     */
    private RechargeDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.people_check_activity);
        // The extra is optional. Without it, dollInfo stays null, the title is left unset and both
        // requests omit the doll fields.
        if (getIntent().getSerializableExtra("defaultdoll") != null) {
            dollInfo = (DollInfo) getIntent().getSerializableExtra("defaultdoll");
        }
        initHandler();
        findViews();
        setupViews();
        // The tip request starts immediately, so messageHandler must already exist from
        // initHandler above.
        requestCheck();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        if (dollInfo != null) {
            titleTv.setText(dollInfo.getDollName());
        }
        remarkLayout = findViewById(R.id.remark_ll);
        remarkText = findViewById(R.id.remark);
        tipText = findViewById(R.id.tip_tv);
        commitButton = findViewById(R.id.commit);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        leftImgButton.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);
        remarkText.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A 103 result carries the edited
        // remark under remarkTv.
        if (resultCode == 103) {
            remarkText.setText(data.getStringExtra("remarkTv"));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.remark_ll || id == R.id.remark) {
            remarkIntent = new Intent(PeopleCheckActivity.this, DollAddRemarkActivity.class);
            // The current remark is passed in so the editor opens with it.
            remarkIntent.putExtra("remarkTv", remarkText.getText().toString());
            startActivityForResult(remarkIntent, 103);
        } else if (id == R.id.commit) {
            if (dialog == null) {
                dialog = new RechargeDialog(this);
            }
            // The first listener submits the remark and then dismisses the dialog; the second
            // listener only dismisses it.
            dialog.showNameDialog(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitRemark();
                    dialog.dismiss();
                }
            }, dollInfo != null ? dollInfo.getDollName() : "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            }, "取消", "确定");
        }
    }

    /**
     * Fetches the tip text, type 1534, for the doll when one is known; without dollInfo, only uid
     * and loginKey are sent.
     */
    private void requestCheck() {
        showLoading(R.string.operationing, null);
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this, config.getServerUrl() + ApiUrls.PEOPLE_CHECK_TIP_URL, 1534);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (dollInfo != null) {
            params.put("dollId", dollInfo.getDollId());
        }

        request.execute(params, 0, null);
    }

    /**
     * Posts the remark, type 1535, with the record id and dollId when a doll is known. The remark
     * is sent as the TextView's CharSequence, not converted to a String.
     */
    private void submitRemark() {
        showLoading(R.string.operationing, null);
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this, config.getServerUrl() + ApiUrls.PEOPLE_CHECK_COMMIT_URL, 1535);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        if (dollInfo != null) {
            params.put("id", dollInfo.getId());
            params.put("dollId", dollInfo.getDollId());
        }
        params.put("remark", remarkText.getText());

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
        Message msg = new Message();
        msg.what = type;
        msg.obj = result1;
        msg.arg2 = count;
        msg.arg1 = page;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        super.initHandler();
        // Assigned after the base initHandler runs, so this handler replaces any handler the base
        // class set.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isFinishing()) {
                    return;
                }
                // Any reply, including the tip, clears the loading indicator shown by either
                // request.
                hideLoading();
                switch (msg.what) {
                    case 1534:
                        // The tip arrives as an HTML string in result1 and is rendered with its
                        // markup.
                        tipText.setText(Html.fromHtml((String) msg.obj));
                        break;
                    case 1535:
                        ToastUtil.show(String.valueOf(msg.obj));
                        // Announces the change under this action so any registered receiver can
                        // reload. Result 100 then tells the caller that the submit succeeded.
                        Intent intent1 = new Intent("com.module.old.action.refresh_page_select_all");
                        sendBroadcast(intent1);
                        setResult(100);
                        finish();
                        break;
                    case 100000:
                        // String.valueOf keeps a null message from throwing here; a null shows as
                        // the text "null".
                        ToastUtil.show(String.valueOf(msg.obj));
                        break;
                }
            }
        };
    }

}
