/*
 * Acts as a relay screen that reads share text, title, link and image from the launching Intent,
 * picks a share path by share_type, and then closes. Types 1 and 2 start ShareTask or
 * ImageLoadTask. Types 3 to 5 call SocialShare.send with the current fields and then finish. Types
 * 4 and 5 first reload token, openid and expiry from PrefsStore, and onResult saves a fresh
 * TokenInfo before dispatching again. A receiver registered in onCreate and unregistered in
 * onDestroy listens for the share-finished broadcast, which closes the screen.
 */
package com.module.old.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.module.old.broadcast.BaseReceiver;

import app.share.prefs.PrefsStore;
import app.share.prefs.PrefsStore;
import app.core.common.data.ResultCallback;
import app.core.common.data.TokenInfo;
import app.base.broadcast.listener.IntentListener;
import app.core.common.util.StringUtil;
import alsaZa.IY1.il.display.ToastUtil;
import share.sdk.SocialShare;

/**
 * 分享中转界面
 */
public class CommShareActivity extends WXEntryActivity implements ResultCallback, IntentListener {

    private String shareContent; // 分享文案
    private String shareImage; // 分享图片
    private String shareLink; // 分享链接
    private String shareTitle; // 分享标题
    private int shareType; // 分享类型
    private String access_token;
    private String expires_in;
    private String openid;
    public PrefsStore wxApi;
    private String shareTag;
    private BaseReceiver receiver;
    private boolean fromRed;
    private boolean localImage;

    private boolean shareFinishEnabled = true;
    private boolean imageOnly;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result code is set before any share starts, so every later finish() returns 1300 to
        // the caller whichever path closes the screen.
        setResult(1300, new Intent());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registered before dispatching, so a finish broadcast from a share started below is not
        // missed; onDestroy unregisters it.
        receiver = new BaseReceiver(this, this);
        receiver.registerActions(new String[]{"com.module.old.action.share_success_finish"});
        // A missing extra gives -1, which fails the range check below and closes the screen at
        // once.
        shareType = getIntent().getIntExtra("share_type", -1);
        shareContent = getIntent().getStringExtra("share_content");
        shareImage = getIntent().getStringExtra("share_image");
        shareLink = getIntent().getStringExtra("share_link");
        shareTitle = getIntent().getStringExtra("share_title");
        localImage = getIntent().getBooleanExtra("localImage", false);
        imageOnly = getIntent().getBooleanExtra("imageOnly", false);
        fromRed = getIntent().getBooleanExtra("fromRed", false);
        wxApi = PrefsStore.getInstance(this);
        canShareToFinish = true;

        // Only types 1 to 5 are handled; 0, negative or larger values finish without sharing.
        if (shareType > 0 && shareType <= 5) {
            switch (shareType) {
                case 1:
                    shareToWeChatFriends();
                    break;
                case 2:
                    shareToWeChat();
                    break;
                case 3:
                    // Text sharing carries no separate link, so the link is appended to the text;
                    // null parts count as empty, e.g. content "Look" with a null link stays
                    // "Look".
                    shareContent = (shareContent == null ? "" : shareContent) + (shareLink == null ? "" : shareLink);
                    prepareTextShare();
                    break;
                case 4:
                    restoreSavedLogin();
                    break;
                case 5: {
                    restoreSavedLoginOrPrompt();
                }
                break;
            }
        } else {
            finish();
        }
    }

    @Override
    public void onIntent(Intent intent) {
        if (intent.getAction().equals("com.module.old.action.share_success_finish")) {
            // The red_share broadcast goes out only when the sender reports success and the screen
            // was opened with fromRed; the screen finishes either way.
            if (intent.getBooleanExtra("isSuccess", false) && fromRed) {
                sendBroadcast(new Intent("com.module.old.action.red_share"));
            }
            finish();
        }
    }

    @Override
    public void onResult(Object result1, Object result2, int type) {
        // Only callbacks of type 25 are handled, and result1 must then be a TokenInfo.
        if (type == 25) {
            if (result1 == null) {
                ToastUtil.show("数据出错");
                return;
            }
            TokenInfo tokenInfo = (TokenInfo) result1;
            this.access_token = tokenInfo.getAccessToken();
            this.openid = tokenInfo.getOpenid();
            this.expires_in = tokenInfo.getExpiresIn();
            PrefsStore accountUtil = PrefsStore.getInstance(this);
            accountUtil.putString("token", this.access_token);
            accountUtil.putString("openid", this.openid);
            // The relative expiry in seconds is stored as an absolute time in milliseconds, e.g.
            // "7200" becomes now + 7,200,000.
            accountUtil.putLong("expires_in", System.currentTimeMillis() + Long.parseLong(this.expires_in) * 1000L);
            // Only types 4 and 5 continue after the token is saved; other types just keep the
            // stored values.
            switch (shareType) {
                case 4:
                    handleAuthRequired();
                    break;
                case 5:
                    handleShareAuthorized();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Sends with the fields as they are and closes; handleLoggedIn, handleAuthRequired and
     * prepareTextShare do the same steps.
     */
    private void handleShareAuthorized() {
        SocialShare.send(shareType, shareTitle, shareContent, shareImage, shareLink);
        onShareComplete();
    }

    private void handleLoggedIn() {
        SocialShare.send(shareType, shareTitle, shareContent, shareImage, shareLink);
        onShareComplete();
    }

    private void handleAuthRequired() {
        SocialShare.send(shareType, shareTitle, shareContent, shareImage, shareLink);
        onShareComplete();
    }

    private void prepareTextShare() {
        SocialShare.send(shareType, shareTitle, shareContent, shareImage, shareLink);
        onShareComplete();
    }

    private void restoreSavedLoginOrPrompt() {
        PrefsStore accountUtil = PrefsStore.getInstance(this);
        access_token = accountUtil.getString("token", "");
        // The stored absolute expiry is turned back into remaining seconds, e.g. now + 7,200,000
        // gives "7200". With nothing stored, the default 0 gives a large negative number.
        expires_in = String.valueOf((accountUtil.getLong("expires_in", 0L) - System.currentTimeMillis()) / 1000L);
        openid = accountUtil.getString("openid", "");
        // A saved openid chooses handleShareAuthorized and an empty one chooses handleLoggedIn;
        // both send the same fields and finish.
        if (!StringUtil.isEmpty(openid)) {
            handleShareAuthorized();
        } else {
            handleLoggedIn();
        }
    }

    private void restoreSavedLogin() {
        PrefsStore accountUtil = PrefsStore.getInstance(this);
        access_token = accountUtil.getString("token", "");
        expires_in = String.valueOf((accountUtil.getLong("expires_in", 0L) - System.currentTimeMillis()) / 1000L);
        openid = accountUtil.getString("openid", "");
        // Same restore as restoreSavedLoginOrPrompt, but a saved openid goes to handleAuthRequired
        // instead.
        if (!StringUtil.isEmpty(openid)) {
            handleAuthRequired();
        } else {
            handleLoggedIn();
        }
    }

    private void closeActivity() {
        finish();
    }

    public void onShareComplete() {
        closeActivity();
    }

    private void shareToWeChat() {
        if (imageOnly) {
            // This path passes TRUE to the task, while shareToWeChatFriends passes FALSE;
            // otherwise the two paths are the same. imageOnly picks the image-only task over the
            // full share task.
            new ImageLoadTask(shareImage, localImage).execute(new Boolean[]{Boolean.TRUE});
        } else {
            new ShareTask(shareTitle, shareLink, shareContent, shareImage, localImage).execute(new Boolean[]{Boolean.TRUE});
        }
    }

    private void shareToWeChatFriends() {
        if (imageOnly) {
            new ImageLoadTask(shareImage, localImage).execute(new Boolean[]{Boolean.FALSE});
        } else {
            new ShareTask(shareTitle, shareLink, shareContent, shareImage, localImage).execute(new Boolean[]{Boolean.FALSE});
        }
    }
}
