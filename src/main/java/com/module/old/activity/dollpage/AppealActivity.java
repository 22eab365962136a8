/*
 * Shows one catch record passed in as a DollInfo extra, asks the server whether an appeal already
 * exists for it, and shows either an appeal form or an appeal-result panel based on the reply.
 * Network callbacks become Messages posted to messageHandler, so all view changes happen in
 * handleMessage on the thread that created the handler. The appeal button opens
 * AppealReasonActivity. When that page returns result code 100, the appeal info is fetched again.
 * The static getters let the anonymous Handler reach the activity's private fields.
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
import com.module.old.bean.AppealInfo;
import com.module.old.bean.DollInfo;

import java.util.HashMap;

import alsaZa.IY1.il.display.ToastUtil;
import app.core.base.patch.AppConfig;
import app.share.db.UserPrefs;
import app.net.codes.RequestCallback;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;
import core.image.loader.ImageLoader;

/**
 * Implements RequestCallback so the ApiRequest created here reports back through onRequestError
 * and onRequestSuccess.
 */
public class AppealActivity extends BaseActivity implements RequestCallback {
    private LinearLayout appealLayout,appealResultLayout;
    private ImageView dollImage;
    private TextView dollNameTv,timeTv,gameNumTv,describeTv;
    private TextView resultTv,appealReasonTv,statusTv;
    private Button appealButton;
    /**
     * Last reply to command 1506; null means no appeal exists yet, and the form is shown.
     */
    private AppealInfo appealInfo;
    /**
     * Read from the "dollinfo" extra in setupViews; its optId is sent with every appeal-info
     * request.
     */
    private DollInfo dollInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appeal_layout);
        // The handler must exist before setupViews runs, because setupViews starts a request whose
        // callbacks post to messageHandler.
        initHandler();
        findViews();
        setupViews();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        appealLayout=(LinearLayout)findViewById(R.id.appeal_LL);
        dollImage=(ImageView)findViewById(R.id.dollImg);
        dollNameTv=(TextView)findViewById(R.id.dollName);
        timeTv=(TextView)findViewById(R.id.time);
        gameNumTv=(TextView)findViewById(R.id.gameNum);
        resultTv=(TextView)findViewById(R.id.result);
        appealButton=(Button)findViewById(R.id.btn_appeal);
        //申诉结果
        appealResultLayout=(LinearLayout)findViewById(R.id.appeal_result_LL);
        appealReasonTv=(TextView)findViewById(R.id.appeal_reason_tv);
        statusTv=(TextView)findViewById(R.id.appeal_status);
        describeTv=(TextView)findViewById(R.id.describeTv);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The extra must be present: it is dereferenced right away, and a missing one would throw
        // here.
        dollInfo=(DollInfo)getIntent().getSerializableExtra("dollinfo");
        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleTv.setText("申诉");
        ImageLoader.with(CommonApplication.getInstance()).load(dollInfo.getDollImg()).into(dollImage);
        dollNameTv.setText(dollInfo.getDollName());
        timeTv.setText(dollInfo.getTime());
        gameNumTv.setText("游戏编号："+dollInfo.getOptId());
        // Only 0 counts as a failed catch; any other value gets the success label and color.
        if(dollInfo.getResult()==0){
            resultTv.setText("抓取失败");
            resultTv.setTextColor(getResources().getColor(R.color.dec_text_color));
        }else{
            resultTv.setText("抓取成功");
            resultTv.setTextColor(getResources().getColor(R.color.reduce_coin_color));
        }

        appealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppealActivity.this,AppealReasonActivity.class);
                intent.putExtra("dollinfo",dollInfo);
                // Request code 100 is never checked on return; onActivityResult reacts only to the
                // result code.
                startActivityForResult(intent,100);
            }
        });

        requestAppealInfo();

    }

    /**
     * Shows a loading indicator and sends uid, loginKey and optId to the appeal-info endpoint. Cmd
     * 1506 comes back as msg.what, so the handler can route the reply. Whatever message arrives
     * next hides the indicator.
     */
    private void requestAppealInfo() {
        showLoading(R.string.operationing,null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), AppealActivity.this, appCnf.getBaseUrl() + ApiUrls.GET_APPEAL_INFO, 1506);
        HashMap<String,Object> params=new HashMap<>();
        params.put("uid",UserPrefs.getLong(CommonApplication.getInstance(),"uid", 0L));
        params.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        params.put("optId",dollInfo.getOptId());
        request.execute(params,0,null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result code 100 triggers a refresh, whatever request code started the child.
        // AppealReasonActivity uses 100 both after a direct submit and when forwarding from its
        // custom-reason page.
        if(resultCode==100){
            //refresh
            requestAppealInfo();
        }
    }

    /**
     * 请求错误返回值
     * @param errorMsg 错误消息
     * @param errorCode 错误编码
     * @param cmd 当前请求命令号
     */
    @Override
    public void onRequestError(String errorMsg, String errorInfo, int errorCode, int cmd, int extra1, int extra2) {
        // 100000 is the what value the handler treats as an error and shows obj as a toast. The
        // errorCode and cmd in arg1/arg2 are not read there.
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
        // The request's cmd becomes msg.what, so the handler casts the result of command 1506 to
        // AppealInfo.
        newMsg.what = cmd;
        newMsg.obj = result;
        newMsg.arg1 = page;
        messageHandler.sendMessage(newMsg);
    }

    /**
     * Handle different message
     */
    @Override
    public void initHandler() {
        messageHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops messages that arrive after finish(), so no views are touched on a closing
                // activity.
                if(isFinishing()){
                    return;
                }
                // Every message, error or success, ends the loading indicator started by
                // requestAppealInfo.
                hideLoading();
                // handle message
                switch (msg.what){
                    case 100000: {
                        ToastUtil.show((String) msg.obj);
                    }
                    break;
                    case 1506: {
                        appealInfo=(AppealInfo) msg.obj;
                        // Status 0 and 1 both hide the form and show the result panel with the
                        // reason; status 2 hides both panels; any other status leaves visibility
                        // unchanged. For example, status 1 with reason "X" shows "申诉理由：X". A null
                        // reply shows the form so the user can appeal.
                        if(getAppealInfo(AppealActivity.this)!=null){
                            if(getAppealInfo(AppealActivity.this).getStatus()==0){
                                getAppealLayout(AppealActivity.this).setVisibility(View.GONE);
                                getAppealResultLayout(AppealActivity.this).setVisibility(View.VISIBLE);
                                getAppealReasonTv(AppealActivity.this).setText("申诉理由："+getAppealInfo(AppealActivity.this).getReason());
                            }else if(getAppealInfo(AppealActivity.this).getStatus()==1){
                                getAppealLayout(AppealActivity.this).setVisibility(View.GONE);
                                getAppealResultLayout(AppealActivity.this).setVisibility(View.VISIBLE);
                                getAppealReasonTv(AppealActivity.this).setText("申诉理由："+getAppealInfo(AppealActivity.this).getReason());
                            }else if(getAppealInfo(AppealActivity.this).getStatus()==2){
                                getAppealLayout(AppealActivity.this).setVisibility(View.GONE);
                                getAppealResultLayout(AppealActivity.this).setVisibility(View.GONE);
                            }
                        }else{
                            getAppealLayout(AppealActivity.this).setVisibility(View.VISIBLE);
                            getAppealResultLayout(AppealActivity.this).setVisibility(View.GONE);
                        }

                    }
                    break;
                }
            }
        };
    }

    /**
     * Static accessors that take the activity explicitly; the handler reads fields through them.
     */
    public static AppealInfo getAppealInfo(AppealActivity appealActivity) {
        return appealActivity.appealInfo;
    }

    public static LinearLayout getAppealLayout(AppealActivity appealActivity) {
        return appealActivity.appealLayout;
    }

    public static DollInfo getDollInfo(AppealActivity appealActivity) {
        return appealActivity.dollInfo;
    }

    /**
     * Stores the value and returns it, so a caller can assign and use it in one expression.
     */
    public static AppealInfo setAppealInfo(AppealActivity appealActivity,AppealInfo appealInfo){
        appealActivity.appealInfo=appealInfo;
        return appealActivity.appealInfo;
    }

    public static TextView getAppealReasonTv(AppealActivity appealActivity) {
        return appealActivity.appealReasonTv;
    }

    public static LinearLayout getAppealResultLayout(AppealActivity appealActivity) {
        return appealActivity.appealResultLayout;
    }
}
