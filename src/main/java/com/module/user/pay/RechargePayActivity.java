/*
 * Payment screen for either a recharge catalog item or a postage pre-order, opened through
 * startWithRecharge or startWithOrder. init reads whichever extra is present and fills in the
 * amount, the pay button and the detail text. onPayClick records the chosen method in payType.
 * When the pay button is pressed, it asks RechargeModel for an order through a request chosen by
 * payType, the app config pay mode and which extra is present. The model answers through
 * onChanged. A successful pay result leads to dispatchPay, which opens a browser, starts the
 * UnionPay SDK or loads the pay URL in a hidden WebView. STATE_PAY_FORM launches Google Pay, and
 * onActivityResult turns the returned pay_result into a toast.
 */
package com.module.user.pay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.user.UserInfoManager;
import com.module.google.GooglePayActivity;
import com.module.old.bean.PreOrderInfo;
import com.module.user.R;
import com.module.user.databinding.UserRechargePayActivityBinding;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;
import com.module.user.recharge.model.RechargePayBean;

import annotations.nullness.qual.NullableArg;

import java.util.HashMap;
import java.util.Map;

import com.module.common.viewmodel.ModelProvider;
import app.core.common.util.StringUtil;
import alsaZa.IY1.il.display.TextDecoder;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.ToastUtil;
import com.module.common.language.LanguageUtil;
import app.core.base.patch.AppConfig;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under /user/recharge/pay, and it observes RechargeModel's Integer states
 * through onChanged.
 */
@Route(path = "/user/recharge/pay")
public class RechargePayActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Read from the "rechargeInfo" extra; it stays null when the screen is started with a
     * pre-order.
     */
    private RechargeListBean.CatalogItem rechargeInfo;

    /**
     * Read from the "preOrderInfo" extra; it is used only when rechargeInfo is null.
     */
    private PreOrderInfo preOrderInfo;
    /**
     * Defaults to 10, the value the user_google_pay option sets. Pressing pay before picking a
     * method therefore takes the requestPayWithItem route whenever a recharge item is present.
     */
    private int payType = 10;
    //云闪付支付上送类型
    private final String unionTxnType = "00";

    private UserRechargePayActivityBinding binding;
    /**
     * Created lazily by loadPayUrl, kept hidden, reused for later loads and destroyed in
     * onDestroy.
     */
    public WebView webView;

    private void checkPayBean() {
        RechargePayBean payBean = model.getPayBean();
        if(payBean == null) {


        }
    }

    /**
     * Passes only the pre-order, so init finds no rechargeInfo and fills the screen from the
     * order's postage.
     */
    public static void startWithOrder(Context context, PreOrderInfo preOrderInfo) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("preOrderInfo", preOrderInfo);
        context.startActivity(intent);
    }

    /**
     * Copied from the recharge item in init and sent with each pay request. It stays 0 on the
     * pre-order route.
     */
    private int freePlay;

    private void init() {
        rechargeInfo = (RechargeListBean.CatalogItem) getIntent().getSerializableExtra("rechargeInfo");
        preOrderInfo = (PreOrderInfo) getIntent().getSerializableExtra("preOrderInfo");
        // When both extras are present, the recharge item wins and the pre-order only affects
        // onPayClick and onChanged.
        if (rechargeInfo != null) {
            freePlay = rechargeInfo.freePlay;
            binding.coin.setText(TextDecoder.decode(rechargeInfo.name));
            binding.money.setText(rechargeInfo.price + getString(R.string.moneny_country2));
            binding.btnPay.setText(getString(R.string.pay_sure) + getString(R.string.moneny_country) + rechargeInfo.price);
            // The divider line and the detail text are both hidden when the item has no detail.
            binding.userDetailLine.setVisibility(TextUtils.isEmpty(rechargeInfo.itemDetail) ? View.GONE : View.VISIBLE);
            binding.detailTv.setVisibility(TextUtils.isEmpty(rechargeInfo.itemDetail) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(rechargeInfo.itemDetail)) {
                // Details containing "<br>" are rendered as HTML. The two-argument fromHtml with
                // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the one-argument form.
                // Plain details go through localizeProductDesc instead.
                if (rechargeInfo.itemDetail.contains("<br>")) {
                    Spanned spanned;
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = Html.fromHtml(TextDecoder.decodeHtml(rechargeInfo.itemDetail),
                                Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        spanned = Html.fromHtml(TextDecoder.decodeHtml(rechargeInfo.itemDetail));
                    }
                    binding.detailTv.setText(spanned);
                } else {
                    binding.detailTv.setText(localizeProductDesc(rechargeInfo.code, rechargeInfo.itemDetail));
                }

            }

        } else if (preOrderInfo != null){
            // Pre-order branch: the amount shown is the postage, and the detail area is hidden
            // because an order carries no item detail.
            binding.coin.setText(getString(R.string.moneny_country)+preOrderInfo.getPostage());
            binding.money.setText("邮费");
            binding.btnPay.setText(getString(R.string.pay_sure) + getString(R.string.moneny_country) + preOrderInfo.getPostage());
            binding.userDetailLine.setVisibility(View.GONE);
            binding.detailTv.setVisibility(View.GONE);
        }
    }

    /**
     * 根据语言进行描述进行转化
     */
    private String localizeProductDesc(int code, String desc) {
        // Returns the server text unchanged when the app language is Chinese. Otherwise, each
        // product code listed below is replaced by a string resource, some of them formatted with
        // counts. For example, with language "en", code 2094 gives pay_product_desc5 formatted
        // with 30. Codes not listed keep the server text.
        String lang = LanguageUtil.getLocale(CommonApplication.getInstance(), PrefsUtil.getString("sp_language")).getLanguage();
        if ("zh".equals(lang)) return desc;
        switch (code) {
            case 2093:
                desc = String.format(getString(R.string.pay_product_desc5), 10);
                break;
            case 2094:
                desc = String.format(getString(R.string.pay_product_desc5), 30);
                break;
            case 2095:
                desc = String.format(getString(R.string.pay_product_desc5), 60);
                break;
            case 2100:
                desc = String.format(getString(R.string.pay_product_desc5), 5);
                break;
            case 2101:
                desc = String.format(getString(R.string.pay_product_desc5), 15);
                break;
            case 2108:
                desc = getString(R.string.pay_product_desc13);
                break;
            case 2109:
                desc = getString(R.string.pay_product_desc12);
                break;
            case 2148:
                desc = getString(R.string.pay_product_desc9);
                break;
            case 2152:
                desc = getString(R.string.pay_product_desc8);
                break;
            case 2117:
            case 2118:
            case 2119:
            case 2121:
                desc = getString(R.string.pay_product_desc11);
                break;
            case 2122:
                desc = getString(R.string.pay_product_desc10);
                break;
            case 2162:
                desc = getString(R.string.pay_product_desc7);
                break;
            case 2163:
                desc = getString(R.string.pay_product_desc6);
                break;
            case 2164:
                desc = String.format(getString(R.string.pay_product_desc5), 15);
                break;
            case 2165:
                desc = String.format(getString(R.string.pay_product_desc5), 60);
                break;
            case 2166:
                desc = getString(R.string.pay_product_desc4);
                break;
            case 2167:
                desc = getString(R.string.pay_product_desc3);
                break;
            case 2168:
                desc = getString(R.string.pay_product_desc2);
                break;
            case 2169:
                desc = String.format(getString(R.string.pay_product_desc1), 1, "primary", "2 times and 5 times");
                break;
            case 2171:
                desc = String.format(getString(R.string.pay_product_desc1), 5, "primary", "2 times and 5 times");
                break;
            case 2172:
                desc = String.format(getString(R.string.pay_product_desc1), 10, "primary", "2 times and 5 times");
                break;
            case 2173:
                desc = String.format(getString(R.string.pay_product_desc1), 1, "middle", "10 times and 20 times");
                break;
            case 2174:
                desc = String.format(getString(R.string.pay_product_desc1), 5, "middle", "10 times and 20 times");
                break;
            case 2175:
                desc = String.format(getString(R.string.pay_product_desc1), 10, "middle", "10 times and 20 times");
                break;
            case 2176:
                desc = String.format(getString(R.string.pay_product_desc1), 1, "advanced", "50 times and 100 times");
                break;
            case 2177:
                desc = String.format(getString(R.string.pay_product_desc1), 5, "advanced", "50 times and 100 times");
                break;
            case 2178:
                desc = String.format(getString(R.string.pay_product_desc1), 10, "advanced", "50 times and 100 times");
                break;
            case 2190:
                desc = String.format(getString(R.string.pay_product_desc1), 1, "advanced", "200 times");
                break;
            case 2191:
                desc = String.format(getString(R.string.pay_product_desc1), 5, "advanced", "200 times");
                break;
            case 2192:
                desc = String.format(getString(R.string.pay_product_desc1), 10, "advanced", "200 times");
                break;
        }

        return desc;
    }


    /**
     * Besides the item, it stores the apply_shipped_to_recharge flag in the intent.
     */
    public static void startWithRecharge(Context context,
                                         RechargeListBean.CatalogItem rechargeInfo,
                                         boolean apply_shipped_to_recharge) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("rechargeInfo", rechargeInfo);
        intent.putExtra("apply_shipped_to_recharge", apply_shipped_to_recharge);
        context.startActivity(intent);
    }

    /**
     * Picks one channel in a fixed priority: open in an external browser, then the mini-program
     * path, then UnionPay, and finally the WebView. Nothing happens when the model holds no pay
     * bean.
     */
    private void dispatchPay() {
        RechargePayBean payBean = model.getPayBean();

        if (payBean == null) {
            return;
        }
        if (payBean.openInBrowser) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(payBean.payUrl));
            startActivity(intent);
        } else if (payBean.wxMini != null) {
            startMiniProgram(payBean.wxMini.miniRawId, payBean.wxMini.path, payBean.wxMini.miniProgramType);
        } else if (payType == 9 && payBean.unionPayData != null) {
            DebugLog.d("union", payBean.unionPayData.tn);
            UPPayAssistEx.startPay(this, null, null, payBean.unionPayData.tn, unionTxnType);
        } else {
            // Method 2 loads the URL without a Referer header and skips the external-browser path
            // that method 1 uses on 4.4.3 and 4.4.4.
            loadPayUrl(payBean.payUrl, payBean.payReferer, 2);
        }
    }

    private void loadAppConfig() {
        appCnf = UserInfoManager.getInstance().getAppCnf();
    }

    public boolean webLoading;
    private AppConfig appCnf;
    private RechargeModel model;

    /**
     * Shows an error toast and loads nothing when the URL is empty.
     */
    public void loadPayUrl(String payUrl, final String payReferer, final int method) {

        if (StringUtil.isEmpty(payUrl)) {
            Toast.makeText(this, getString(R.string.result_error), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        if (method == 1) {
            String releaseVersion = Build.VERSION.RELEASE;
            // With method 1 on Android 4.4.3 or 4.4.4, the URL goes to the system browser instead
            // of the WebView.
            if ("4.4.3".equals(releaseVersion) || "4.4.4".equals(releaseVersion)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payUrl));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
                return;
            }
        }

        webLoading = false;

        // The WebView is built only once. It loads without cache, blocks network images, runs
        // JavaScript, denies file access and, on API 21 and later, refuses mixed content. It is
        // never made visible.
        if (webView == null) {
            webView = new WebView(this);
            WebSettings webSettings = webView.getSettings();
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setBlockNetworkImage(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.setVisibility(View.GONE);
            webView.setWebViewClient(new WebViewClient() {


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links that are not http or https are handed to the system as ACTION_VIEW
                    // intents. If no app can handle one, it is only logged. Returning true stops
                    // the WebView from loading it.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        try {
                            RechargePayActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            DebugLog.d("pay", "no app for " + url);
                        }
                        return true;
                    }
                    // Redirects on the method 1 route are reloaded with the same Referer header as
                    // the first request.
                    if (method == 1) {
                        Map<String, String> extraHeader = new HashMap<String, String>();
                        extraHeader.put("Referer", payReferer);
                        view.loadUrl(url, extraHeader);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }

            });
        }

        if (method == 1) {
            Map<String, String> extraHeader = new HashMap<String, String>();
            extraHeader.put("Referer", payReferer);
            webView.loadUrl(payUrl, extraHeader);
        } else {
            webView.loadUrl(payUrl);
        }

    }

    @Override
    public void onChanged(Integer change) {
        // A successful pay result on the order route first sets result code 104 for the caller.
        // With pay mode 1 and WeChat selected, it goes to checkPayBean instead of dispatchPay. A
        // failed result clears the spinner and shows the server message.
        if (change == RechargeModel.STATE_PAY_RESULT) {
            RequestBean bean = model.getPayBean();
            if (bean == null) {
                return;
            }
            if (bean.isState()) {
                if (preOrderInfo != null) setResult(104); // the shipping order is placed

                if (appCnf.getPayMode() == 1 && binding.selectWX.getVisibility() == View.VISIBLE) {
                    checkPayBean();
                } else {
                    dispatchPay();
                }
            } else {
                hideLoading();
                ToastUtil.show(bean.getMsg());
            }

        } else if (change == 2) {
            dispatchPay();
        } else if (change == RechargeModel.STATE_SHIPPING_FAILED) {
            hideLoading();
        } else if (change == RechargeModel.STATE_PAY_FORM) {
            hideLoading();
            RequestBean bean = model.getPendingPayBean();
            if (bean != null) {
                // On success it launches Google Pay with the item's applePayPID, so this state
                // reads rechargeInfo from the recharge route.
                if (model.getPendingPayBean().isState()) {
                    GooglePayActivity.launch(this, rechargeInfo.applePayPID);
                } else {
                    ToastUtil.show(bean.getMsg());
                }
            }

        }
    }

    /**
     * 银联支付回调结果, 处理支付结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableArg Intent intent) {
        // requestCode is not checked, so any returned intent is read as a UnionPay result. A
        // pay_result other than success, fail or cancel leaves the toast text empty. The spinner
        // is hidden in every case that gets past the null check.
        super.onActivityResult(requestCode, resultCode, intent);

        if (intent == null) return;
        Bundle bundle = intent.getExtras();

        String resultStr = "";
        String result = bundle.getString("pay_result");
        if (result.equalsIgnoreCase("success")) {
            resultStr = "支付成功！";
            if (intent.hasExtra("result_data")) {
                String result_data = bundle.getString("result_data");
                // The sign and data fields are only parsed here, and a malformed result_data is
                // ignored.
                try {
                    JSONObject resultJson = new JSONObject(result_data);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                } catch (JSONException e) {

                }
            }
        } else if (result.equalsIgnoreCase("fail")) {
            resultStr = "支付失败！";
        } else if (result.equalsIgnoreCase("cancel")) {
            resultStr = "用户取消了支付";
        }

        ToastUtil.show(resultStr);
        hideLoading();
    }

    // No-op.
    private void startMiniProgram(String msgData, String path, int type) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered before init. loadAppConfig runs afterwards, so appCnf is set
        // before the user can press pay.
        binding = DataBindingUtil.setContentView(this, R.layout.user_recharge_pay_activity);
        model = ModelProvider.get(this, RechargeModel.class);
        model.observe(this, this);
        init();
        loadAppConfig();
    }

    /**
     * Each method option shows only its own selection mark and sets payType: WeChat 1, Alipay 2,
     * UnionPay 9, Google Pay 10.
     */
    public void onPayClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_pay_back) {
            finish();
        } else if (id == R.id.user_pay_wechat) {//微信支付
            binding.selectWX.setVisibility(View.VISIBLE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.GONE);
            binding.selectGooglePay.setVisibility(View.GONE);
            payType = 1;
        } else if (id == R.id.user_pay_alipay) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.VISIBLE);
            binding.selectUnion.setVisibility(View.GONE);
            binding.selectGooglePay.setVisibility(View.GONE);
            payType = 2;
        } else if (id == R.id.user_pay_union) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.VISIBLE);
            binding.selectGooglePay.setVisibility(View.GONE);
            payType = 9;
        } else if (id == R.id.user_google_pay) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.GONE);
            binding.selectGooglePay.setVisibility(View.VISIBLE);
            payType = 10;
        } else if (id == R.id.btn_pay) {//立即支付
            showLoading(getString(R.string.loading2));
            // Pay routing in order: Google Pay with an item uses requestPayWithItem. Pay mode 1
            // with an item uses requestPayOrderFree. A pre-order uses submitPreOrder. Anything
            // else uses requestPayOrderCoin. The spinner stays up until onChanged,
            // onActivityResult or onResume hides it.
            if (payType == 10 && rechargeInfo != null) {
                model.requestPayWithItem(payType, freePlay, rechargeInfo);
                return;
            }
            if (appCnf.getPayMode() == 1 && rechargeInfo != null) {
                model.requestPayOrderFree(payType, freePlay, rechargeInfo);
            } else if (preOrderInfo != null) {
                try {
                    model.submitPreOrder(payType, preOrderInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                model.requestPayOrderCoin(payType, freePlay, rechargeInfo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a browser or payment app clears any spinner that a pay request left
        // showing.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and cleared before super.onDestroy, so a later loadPayUrl would
        // build a new one.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

}
