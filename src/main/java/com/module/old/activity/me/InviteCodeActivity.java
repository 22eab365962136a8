/*
 * Lets the signed-in user see invite information and submit invite codes. onCreate builds the
 * views and at once requests invite info as request 1519. That reply decides whether the
 * friend-code field is editable, shown locked with an already used code, or replaced by HTML text;
 * it also fills the description and a scrolling banner. Two buttons post a numeric code as type 1
 * (request 1520) or type 2 (request 1521). Every request callback becomes a Message on
 * messageHandler, which hides the loading dialog and then updates the views.
 */
package com.module.old.activity.me;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.InviteCodeInfo;
import com.module.old.widget.AutoScrollTextView;

import java.util.HashMap;

import alsaZa.IY1.il.display.TextDecoder;
import alsaZa.IY1.il.display.ToastUtil;
import app.core.base.patch.AppConfig;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.ApiRequestTask;
import app.share.db.UserPrefs;
import app.core.lib.util.LogUtil;
import app.core.common.util.StringUtil;

public class InviteCodeActivity extends BaseActivity {

    private TextView inviteContentView;
    private LinearLayout inputFriendCodeLayout;
    private EditText friendInviteCodeInput;
    private Button friendCommitButton;
    private EditText gfInviteCodeInput;
    private Button gfCommitButton;
    private TextView inviteDescribeView;
    private AutoScrollTextView autoScrollTv;
    private RelativeLayout scrollTvLayout;
    /**
     * Holds the last reply to request 1519 and stays null until that reply arrives.
     */
    private InviteCodeInfo inviteCodeInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.invite_code_activity);

        // messageHandler must be created before requestInviteInfo runs, because that request's
        // callbacks post to it.
        initHandler();
        findViews();
        setupViews();

        requestInviteInfo();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        titleTv.setText(getString(R.string.invite_code));

        inviteContentView = (TextView) findViewById(R.id.inviteContent);
        inputFriendCodeLayout = (LinearLayout) findViewById(R.id.inputFriendCoedLL);
        friendInviteCodeInput = (EditText) findViewById(R.id.friendInviteCode);
        friendCommitButton = (Button) findViewById(R.id.friendCommit);
        gfInviteCodeInput = (EditText) findViewById(R.id.gfInviteCode);
        gfCommitButton = (Button) findViewById(R.id.gfCommit);
        inviteDescribeView = (TextView) findViewById(R.id.inviteDescribe);
        autoScrollTv = (AutoScrollTextView) findViewById(R.id.autoTv);
        scrollTvLayout = (RelativeLayout) findViewById(R.id.scroll_tv_rl);

        // Tapping the background hides the soft keyboard for both code fields.
        findViewById(R.id.parent_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.hideSoftInput(InviteCodeActivity.this, friendInviteCodeInput);
                LogUtil.hideSoftInput(InviteCodeActivity.this, gfInviteCodeInput);
            }
        });
    }

    @Override
    public void setupViews() {
        super.setupViews();

        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        friendCommitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows a toast and sends nothing. Otherwise the text is parsed as
                // an int and posted as type 1 under request id 1520.
                if(StringUtil.isEmpty(friendInviteCodeInput.getText().toString())) {
                    ToastUtil.show(getString(R.string.toast_invite_code1));
                    return;
                }
                postInviteCode(1,Integer.parseInt(friendInviteCodeInput.getText().toString()), 1520);
            }
        });

        gfCommitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the friend button but posts type 2 under request id 1521; after
                // success the handler leaves this field editable.
                if(StringUtil.isEmpty(gfInviteCodeInput.getText().toString())) {
                    ToastUtil.show(getString(R.string.toast_invite_code2));
                    return;
                }
                postInviteCode(2,Integer.parseInt(gfInviteCodeInput.getText().toString()), 1521);
            }
        });

        // setLetterSpacing exists only from API 21, so older devices keep the default spacing in
        // both fields.
        if (Build.VERSION.SDK_INT >= 21) {
            gfInviteCodeInput.setLetterSpacing(0.65f);
            friendInviteCodeInput.setLetterSpacing(0.65f);
        }
    }

    /**
     * Sends only uid and loginKey; the handler takes the reply under what 1519.
     */
    private void requestInviteInfo(){
        showLoading(R.string.loading_data,null);

        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask apiRequest = new ApiRequestTask(CommonApplication.getInstance(), InviteCodeActivity.this,appCnf.getBaseUrl() + ApiUrls.GET_INVITE_INFO, 1519);
        HashMap<String,Object> requestData = new HashMap<String,Object>();
        requestData.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid", 0));
        requestData.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        apiRequest.execute(requestData, 0, null);
    }


    /**
     * type says which code is posted, and reqId routes the reply to the right handler branch (1520
     * or 1521). The "operationing" dialog shown here is hidden by the handler when either the
     * reply or an error arrives.
     */
    private void postInviteCode(int type,int inviteCode,int reqId){
        showLoading(R.string.operationing,null);

        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask apiRequest = new ApiRequestTask(CommonApplication.getInstance(), InviteCodeActivity.this,appCnf.getBaseUrl() + ApiUrls.POST_INVITE_CODE, reqId);
        HashMap<String,Object> requestData = new HashMap<String,Object>();
        requestData.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid", 0));
        requestData.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        requestData.put("type",type);
        requestData.put("inviteCode",inviteCode);
        apiRequest.execute(requestData, 0, null);
    }

    @Override
    public void onRequestError(String msg, String url, int reqId, int errorId, int data1, int data2) {
        // Every failure uses what 100000 and only msg is read, so errors from all three requests
        // end in the same toast.
        Message message = new Message();
        message.what = 100000;
        message.obj = msg;
        message.arg1 = reqId;
        message.arg2 = errorId;
        messageHandler.sendMessage(message);
    }

    @Override
    public void onRequestSuccess(Object responseResults, Object obj, Object obj2, Object obj3, int reqId, int code, int data2, int data3) {
        // Only reqId and the response are forwarded. For 1519 the response is cast to
        // InviteCodeInfo, and for 1520 and 1521 it is shown as toast text.
        Message message = new Message();
        message.what = reqId;
        message.obj = responseResults;
        messageHandler.sendMessage(message);
    }

    @Override
    public void initHandler() {
        messageHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive after finish() are ignored, so no view on a closing screen
                // is touched.
                if (isFinishing()) {
                    return;
                }
                hideLoading();

                switch(msg.what){
                    case 100000:
                        ToastUtil.show((String)msg.obj);
                        break;
                    case 1519:
                        inviteCodeInfo = (InviteCodeInfo) msg.obj;

                        // There are three layouts. If showInput is true, the editable friend field
                        // is shown. If not, a nonzero invited code is shown locked with no commit
                        // button, and a zero code hides the field and shows decoded HTML text
                        // instead.
                        if(inviteCodeInfo.isShowInput()){
                            inviteContentView.setVisibility(View.GONE);
                            inputFriendCodeLayout.setVisibility(View.VISIBLE);

                            friendInviteCodeInput.requestFocus();

                        }

                        else{
                            gfInviteCodeInput.requestFocus();

                            if(inviteCodeInfo.getInvitedCode()!=0){
                                inviteContentView.setVisibility(View.GONE);
                                inputFriendCodeLayout.setVisibility(View.VISIBLE);
                                friendCommitButton.setVisibility(View.GONE);
                                friendInviteCodeInput.setText(inviteCodeInfo.getInvitedCode()+"");
                                friendInviteCodeInput.setCursorVisible(false);
                                friendInviteCodeInput.setFocusable(false);
                                friendInviteCodeInput.setFocusableInTouchMode(false);
                            }
                            else{
                                inviteContentView.setVisibility(View.VISIBLE);
                                inviteContentView.setText(Html.fromHtml(TextDecoder.decodeHtml(inviteCodeInfo.getInvitedHtml())));
                                inputFriendCodeLayout.setVisibility(View.GONE);
                            }
                        }

                        inviteDescribeView.setText(Html.fromHtml(inviteCodeInfo.getOfficalHtml()));

                        // Each banner entry is decoded and followed by four spaces, then all are
                        // joined into one marquee string. A null or empty list leaves the string
                        // empty, and the banner row is hidden.
                        String str = "";
                        if(inviteCodeInfo.getSrcollList()!=null){
                            for (int i = 0;i<inviteCodeInfo.getSrcollList().size();i++) {
                                str += TextDecoder.decodeText(inviteCodeInfo.getSrcollList().get(i)) +"    ";
                            }
                        }
                        if(!StringUtil.isEmpty(str)) {
                            scrollTvLayout.setVisibility(View.VISIBLE);
                            autoScrollTv.setText(str);
                            autoScrollTv.setupScroll(InviteCodeActivity.this);
                            autoScrollTv.startScroll();
                        } else{
                            scrollTvLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 1520:
                    case 1521:

                        // After a successful friend-code post, the field is locked and its button
                        // hidden, so it cannot be sent again; a type 2 post only shows the toast.
                        if(msg.what == 1520) {
                            friendCommitButton.setVisibility(View.GONE);
                            friendInviteCodeInput.setCursorVisible(false);
                            friendInviteCodeInput.setFocusable(false);
                            friendInviteCodeInput.setFocusableInTouchMode(false);
                        }

                        ToastUtil.show((String)msg.obj);
                        break;
                }
            }
        };
    }
}
