/*
 * Loads an image from a network endpoint into the page background and offers two share buttons
 * that open CommShareActivity with fixed text, title, image and link. onCreate creates the Handler
 * first, then binds views and listeners, then starts the request. Request callbacks never touch
 * views directly. They post Messages to that Handler, which hides the loading indicator and then
 * either shows the error as a toast or loads the returned URL into the background image.
 */
package com.module.old.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.base.BaseActivity;

import java.util.HashMap;

import alsaZa.IY1.il.display.ToastUtil;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;
import core.image.loader.ImageLoader;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseActivity implements RequestCallback, View.OnClickListener
{
    private ImageView bgImageView;
    private TextView shareWxView;
    private TextView sharePyqView;

    /**
     * 分享图片
     */
    private void requestShareInfo()
    {
        showLoading(R.string.loading_data, null);
        // The number 1531 comes back in onRequestSuccess as requestType and becomes msg.what, so
        // it must match the image-loading case in the handler.
        BaseRequestTask requestTask = new ApiRequestTask(CommonApplication.getInstance(), this, UserInfoManager.getInstance().getAppCnf().getBaseUrl() + ApiUrls.INVITE_IMAGE, 1531);
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginKey", getLoginKey2());
        params.put("uid", getUid2());
        requestTask.execute(params, 0, null);
    }
    private String shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImageUrl = "http://mobile.example/picture/icon-256.png";
    private String shareLink = "https://mobile.example/app/download/download.html";
    private String shareTitle = "娃娃多App";
    /**
     * type is forwarded unchanged as the share_type extra; onClick passes 1 for shareWx and 2 for
     * sharePyq.
     */
    private void shareTo(int type)
    {
        Intent intent = new Intent(this, CommShareActivity.class);
        intent.putExtra("share_type", type);
        intent.putExtra("share_content", shareContent);
        intent.putExtra("share_title", shareTitle);
        intent.putExtra("share_image", shareImageUrl);
        intent.putExtra("share_link", shareLink);
        startActivity(intent);
    }

    @Override
    public void setupViews()
    {
        super.setupViews();
        leftImgButton.setOnClickListener(this);
        shareWxView.setOnClickListener(this);
        sharePyqView.setOnClickListener(this);
    }

    @Override
    public void onRequestError(String requestErrorMsg, String tag, int type, int requestType, int page, int row)
    {
        // Errors are tagged with what 100000, a value distinct from the 1531 request type, so the
        // handler can tell a failure from a successful image result.
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = requestErrorMsg;
        msg.arg1 = type;
        msg.arg2 = requestType;
        messageHandler.sendMessage(msg);
    }

    /**
     * 网络请求成功回调
     */
    @Override
    public void onRequestSuccess(Object result, Object shareCode, Object result3, Object result4, int requestType, int page, int row, int dbDataType)
    {
        // Reusing requestType as what routes a 1531 result to the image-loading case, where obj is
        // cast to String, so the result must be the image URL string.
        Message msg = new Message();
        msg.what = requestType;
        msg.obj = result;
        if (null != shareCode)
        {
            msg.getData().putString("shareCode", (String) shareCode);
        }
        msg.arg2 = row;
        msg.arg1 = page;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler()
    {
        super.initHandler();
        messageHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Messages that arrive after the activity has started finishing are dropped, so no
                // toast or image load runs on a closing screen.
                if (isFinishing())
                {
                    return;
                }
                // The loading indicator is hidden for every message that gets past the finishing
                // check, including what values that match no case.
                hideLoading();
                switch (msg.what)
                {
                    case 100000:
                    {
                        ToastUtil.show((String) msg.obj);
                        break;
                    }
                    case 1531:
                    {
                        ImageLoader.with(CommonApplication.getInstance()).load((String)msg.obj).into(bgImageView);
                        break;
                    }
                }
            }
        };
    }

    @Override
    public void findViews()
    {
        super.findViews();
        initTitleBar();
        titleTv.setText("邀请好友");

        // These lookups must run before setupViews, which attaches click listeners to shareWxView
        // and sharePyqView.
        bgImageView = (ImageView) findViewById(R.id.bgImg);
        shareWxView = (TextView) findViewById(R.id.shareWx);
        sharePyqView = (TextView) findViewById(R.id.sharePyq);
    }

    public static ImageView getBgImageView(InviteFriendActivity activity)
    {
        return activity.bgImageView;
    }
    //-------------------------------------回调 start ---------------------------//
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.left_img)
        {
            finish();
        }
        else if (id == R.id.shareWx)
        {
            shareTo(1);
        }
        else if (id == R.id.sharePyq)
        {
            shareTo(2);
        }
    }
    //-------------------------------------回调 end ---------------------------//

    /**
     * activity创建
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friend_activity);

        // initHandler must run before requestShareInfo because both callbacks post to
        // messageHandler, and findViews must run before setupViews.
        initHandler();
        findViews();
        setupViews();

        requestShareInfo();
    }
}
