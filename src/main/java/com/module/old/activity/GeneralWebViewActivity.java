/*
 * Shows a web page in a WebView and adds uid and loginKey to its URL for a logged-in user.
 * shouldOverrideUrlLoading decides where each navigation goes. Pay URLs go to handlePayUrl, app
 * schemes go to the system, "@#" business links go to handleShareRequest, and plain http stays in
 * the view. Share data arrives asynchronously through ShareInfoRequest callbacks, which post
 * message 1 or 2 to messageHandler. The handler then shows the title share button or builds a
 * BusinessShareDialog. findViews must run before setupViews, which configures webView, and
 * initHandler must run before any request whose callback uses messageHandler.
 */
package com.module.old.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.bean.ShareInfo;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.core.lib.share.ShareInfoRequest;
import app.share.db.UserPrefs;
import com.app.core.util.BannerJumper;
import app.core.lib.util.LogUtil;
import app.core.common.util.StringUtil;
import app.core.common.widget.dialog.BusinessShareDialog;
import app.core.common.widget.dialog.SharePanelDialog;
import alsaZa.IY1.il.display.ToastUtil;

import org.json.JSONObject;

public class GeneralWebViewActivity extends BaseStatusActivity implements View.OnClickListener {

    private String activityName;
    private String pageUrl;
    private WebView webView;
    public SharePanelDialog sharePanel;

    // for share
    private String shareContent, shareImage, shareUrl, shareCode;
    private BusinessShareDialog shareHelper;
    private String shareTitle;
    private int shareId;
    /**
     * Set only by the business-code 16 callback in handleShareRequest and read when message 2
     * builds the dialog.
     */
    private ShareInfo shareInfo;

    // 支付参数
    public String prepayId;
    public String paySign; // 签名
    public String payNonceStr; // 随机串
    public String payTimestamp; // 时间戳
    public String payPackage; // 扩展字段
    public String payPartnerId; // 商家id


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_activity_general_webview);
        pageUrl = getIntent().getStringExtra("url");
        shareCode = getIntent().getStringExtra("shareCode");
        // Runs only when getUid2 is non-zero and the URL has no "uid" text anywhere. The separator
        // depends on an existing query, e.g. "page?a=1" becomes "page?a=1&uid=42&loginKey=k",
        // while "page" becomes "page?uid=42&loginKey=k".
        if (getUid2() != 0L && pageUrl != null && !pageUrl.contains("uid")) {
            if (pageUrl.contains("?")) {
                pageUrl += "&uid=" + UserPrefs.getLong(this, "uid", 0L) + "&loginKey=" + getLoginKey2();
            } else {
                pageUrl += "?uid=" + UserPrefs.getLong(this, "uid", 0L) + "&loginKey=" + getLoginKey2();
            }
        }
        activityName = getIntent().getStringExtra("name");
        findViews();
        setupViews();
        // The handler must exist before the share request below, because its callback posts to
        // messageHandler.
        initHandler();
        registerForContextMenu(webView);
        if (!StringUtil.isEmpty(shareCode)) {
            // Share info is fetched only when a shareCode was passed. Its callback stores the
            // fields and sends message 1 to reveal the share button.
            new ShareInfoRequest(new ShareInfoRequest.ShareInfoCallback() {
                @Override
                public void onShareInfo(int id, String code, String title, String content, String url, String image) {
                    shareContent = content;
                    shareUrl = url;
                    shareId = id;
                    shareTitle = title;
                    shareImage = image;
                    messageHandler.sendEmptyMessage(1);
                }
            }).request(getUid2(), shareCode);
        }

        UserInfoManager.getInstance().getAppCnf();
    }

    /**
     * Any download the page starts is handed to the system as a VIEW Intent; if nothing can open
     * it, the error is swallowed and nothing is shown.
     */
    public class DownloadHandler implements DownloadListener {

        private DownloadHandler() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent localIntent = new Intent("android.intent.action.VIEW", uri);
                startActivity(localIntent);
            } catch (Exception ex) {

            }

        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        leftImgButton.setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21; on those versions HTTP content inside an
        // HTTPS page is blocked.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The checks run in order and the first match wins. The pay marker may appear
                // anywhere in the URL, so it is tested before the scheme prefixes.
                if (url.indexOf("android@pay") >= 0) {
                    // 支付url
                    GeneralWebViewActivity.this.handlePayUrl(view, url);
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtil.show("未检测到支付宝客户端，请安装后重试。");
                    }
                    return true;
                } else if (url.startsWith("sinaweibo:")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.show("请安装新浪微博客户端！");

                    }
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.show("请安装微信最新版！");
                    }
                    return true;
                } else if (url.split("@#").length > 1) {
                    // 取 "@#" 前的一到两位数字作为业务类型，"@#" 后的部分作为业务 id
                    try {
                        String[] urls = url.split("@#");
                        int index = url.lastIndexOf("@#");
                        StringBuffer str = new StringBuffer();
                        String strr = (String) url.subSequence(index - 2, index - 1);
                        if (StringUtil.isNumeric(strr)) {
                            str.append(strr);
                        }
                        str.append((String) url.subSequence(index - 1, index));
                        String uid = urls[1];
                        if (StringUtil.isNumeric(str.toString())) {
                            int busType = Integer.valueOf(str.toString());

                            handleShareRequest(busType, uid);
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https links load inside the same WebView, so back navigation can return
                // through them.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the progress shown by setupViews before the first load.
                dismissLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // A certificate error always cancels the load, so the page never opens over a
                // failed TLS check.
                handler.cancel();
            }
        });
        webView.setDownloadListener(new DownloadHandler());
        titleTv.setText(activityName == null ? "活动" : activityName);
        // When offline, the client and settings are still set up, but the page is not loaded and
        // no progress is shown.
        if (!LogUtil.isNetworkAvailable(this)) {
            ToastUtil.show("当前网络不可用");
            return;
        }
        if (pageUrl != null) {
            showProgress(0, "正在加载内容...");
            webView.loadUrl(pageUrl);
        }
    }

    /**
     * 处理支付url
     */
    private void handlePayUrl(WebView webView, String url) {
        // The query after the first "?" is split into pairs, and a pair without exactly one "=",
        // such as "a=b=c", is dropped.
        String[] params = url.split("\\?"); // 获取 ? 后的参数
        String[] bodys = params[1].split("&");// 获取body
        Map<String, String> parms = new HashMap<String, String>();
        if (bodys.length > 0) {
            for (String body : bodys) {
                String[] keyAndValue = body.split("=");
                if (keyAndValue.length == 2)
                    parms.put(keyAndValue[0], keyAndValue[1]);
            }
        }
        // The body value is URL-decoded JSON. payType 2 fills the public pay fields and calls
        // startWeChatPay, 1 loads payUrl with a Referer header, and 3 loads payUrl without one.
        // Any other type does nothing. Errors are printed, not reported.
        String bodyValue = parms.get("body");
        try {
            String jsonString = URLDecoder.decode(bodyValue, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonString);
            int payType = jsonObject.getInt("payType");
            if (payType == 2) {
                JSONObject data = jsonObject.getJSONObject("data");
                paySign = data.getString("sign");
                prepayId = data.getString("prepayid");
                payNonceStr = data.getString("noncestr");
                payPackage = data.getString("package");
                payPartnerId = data.getString("partnerid");
                payTimestamp = data.getString("timestamp");
                startWeChatPay();
            } else if (payType == 1) {
                Map<String, String> header = new HashMap<String, String>();
                if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                    header.put("Referer ", UserInfoManager.getInstance().getAppCnf().getRefererUrl().split("//")[1]);
                } else {
                    header.put("Referer", UserInfoManager.getInstance().getAppCnf().getRefererUrl());
                }
                String payUrl = jsonObject.getString("payUrl");
                webView.loadUrl(payUrl, header);
            } else if (payType == 3) {
                String payUrl = jsonObject.getString("payUrl");
                webView.loadUrl(payUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startWeChatPay() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView history and closes the screen only when there
            // is none left.
            if (webView.canGoBack()) {
                webView.goBack();
                return false;
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        webView = (WebView) findViewById(R.id.webview);
    }

    @Override
    public void onRequestError(String error_msg, String arg1, int error_code, int type, int arg2, int arg3) {
        super.onRequestError(error_msg, arg1, error_code, type, arg2, arg3);
    }

    @Override
    public void onRequestSuccess(Object result1, Object result2, Object result3, Object result4, int type, int page, int count, int arg1) {
        super.onRequestSuccess(result1, result2, result3, result4, type, page, count, arg1);
    }

    @Override
    public void initHandler() {
        super.initHandler();
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Message 1 comes from the shareCode callback in onCreate and shows the title
                    // share button.
                    case 1:
                        rightImgButton.setVisibility(View.VISIBLE);
                        rightImgButton.setImageResource(R.drawable.ic_share_title_24);
                        rightImgButton.setOnClickListener(GeneralWebViewActivity.this);
                        break;
                    case 2:
                        // The dialog is built only once; later business-code 16 links reuse it
                        // through handleShareRequest.
                        if (shareHelper == null && shareInfo != null) {
                            shareHelper = new BusinessShareDialog(GeneralWebViewActivity.this);
                            shareHelper.setShareContent(shareInfo.getDescription(), shareInfo.getImg(), shareInfo.getLink(), shareInfo.getTitle());
                            shareHelper.show();
                        }
                        break;
                }

            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                hideLoading();
                finish();
            }
        } else if (v.getId() == R.id.right_img) {
            if (sharePanel == null) {
                sharePanel = new SharePanelDialog(this);
            }
            // A fallback icon is used when no share image was received.
            sharePanel.showShare(shareContent, StringUtil.isEmpty(shareImage) ? "http://static.example/picture/icon-256.png" : shareImage, shareUrl, shareTitle, null);
        }
    }

    private void handleShareRequest(int buscode, final String busId) {

        // Code 16 fetches the "share_busowner" share config and appends the id to its link, e.g.
        // "u?x=1" becomes "u?x=1&busId=345"; message 2 then shows the dialog. Every other code is
        // handed to BannerJumper.
        if (buscode == 16) {
            if (shareHelper == null) {
                new ShareInfoRequest(new ShareInfoRequest.ShareInfoCallback() {
                    @Override
                    public void onShareInfo(int id, String code, String title, String content, String url, String image) {
                        shareInfo = new ShareInfo();
                        shareInfo.setTitle(title);
                        shareInfo.setImg(image);
                        shareInfo.setLink(url + "&busId=" + busId);
                        shareInfo.setDescription(content);
                        messageHandler.sendEmptyMessage(2);
                    }
                }).request(getUid2(), "share_busowner");
            } else {
                shareHelper.show();
            }
        } else {
            new BannerJumper().jump(buscode, busId, "", "", "", this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        try {
            // The WebView is detached from its parent before destroy() so no view still holds it.
            // Any error during teardown is ignored.
            if (webView != null) {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.setVisibility(View.GONE);
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
        }

    }

}
