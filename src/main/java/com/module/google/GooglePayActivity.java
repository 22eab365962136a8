/*
 * Runs a single in-app purchase for the product id passed in the intent, then closes itself with a
 * toast once the purchase settles. onCreate starts observing loginModel, and init then builds
 * billingClient and connects. A 0 code on connect queries details for that one product, the first
 * detail starts the purchase flow, and each purchase reported back is consumed and then sent to
 * loginModel.verifyPurchase. The verify result comes back through onChanged, which ends the page
 * on 2 or -2; every failing step ends through finishWithError. The static forwarders near the end
 * let the anonymous callbacks reach the activity's private members.
 */
package com.module.google;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.ToastUtil;
import com.core.common.observer.BaseObserver;
import com.core.common.viewmodel.ModelProvider;
import com.core.config.constant.Constants;
import com.google.android.gms.wallet.PaymentsClient;
import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.google.databinding.ActivityGooglePayBinding;

import iY1.lYiI.lYiI.il.lli1ii;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alsaZa.lI1II1Yl.lYiI.il.Il1IIYiiI;
import alsaZa.lI1II1Yl.lYiI.il.Ilill_2;
import alsaZa.lI1II1Yl.lYiI.il.Yi1;
import alsaZa.lI1II1Yl.lYiI.il.YilY1Y_2;
import alsaZa.lI1II1Yl.lYiI.il.iIiY1i1I;
import alsaZa.lI1II1Yl.lYiI.il.iYI1iIYil_2;
import alsaZa.lI1II1Yl.lYiI.il.iYYYY_2;
import alsaZa.lI1II1Yl.lYiI.il.l1;
import alsaZa.lI1II1Yl.lYiI.il.alsaZa_2;
import alsaZa.lI1II1Yl.lYiI.il.llll1Y1l_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Observer<Integer> so onCreate can register it on loginModel and receive the recharge
 * result in onChanged.
 */
public class GooglePayActivity extends BaseActivity implements Observer<Integer> {

    private static final int REQUEST_CODE = 991;

    private static final long CACHE_DURATION = Constants.BASE_DURATION.longValue() * 90L;

    private alsaZa_2 billingClient;

    private ActivityGooglePayBinding binding;

    private JSONObject purchaseJson;

    private PaymentsClient paymentsClient;

    private GoogleLoginModel loginModel;

    /**
     * Connection attempts left. startBillingConnection decrements it before each attempt, and the
     * disconnect handler stops once it is below 0; from 3 that gives the first attempt plus three
     * reconnects (2, 1, 0, then -1 stops).
     */
    private int retryCount = 3;

    /**
     * Read from the intent in init; it feeds the detail query, the lookups in setupBillingClient
     * and onResume, and the verify call.
     */
    private String productId;

    private JSONArray skuArray;

    private String orderNo;


    private void init() {
        productId = getIntent().getStringExtra("productId");
        setupBillingClient();
    }


    private void startBillingConnection() {
        // The count drops on every attempt, the first one included, so the initial call uses up
        // part of the same budget as the reconnects from lYl.
        retryCount--;
        billingClient.i1IYi(new Ilill_2() {
            @Override
            public void Ilill(@NonNull YilY1Y_2 billingResult) {
                // 连接成功后查询商品信息，否则提示失败并关闭页面
                DebugLog.log("onBillingSetupFinished", billingResult.lI1II1Yl());
                // A 0 code goes straight to the product query; any other code posts the
                // connection-failed message and closes the page without retrying.
                if (billingResult.lI1II1Yl() == 0) {
                    queryProducts(GooglePayActivity.this);
                } else {
                    // Posted to the UI thread because finishWithError shows a toast, hides the
                    // loading view and finishes the activity.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_connected_failed));
                        }
                    });
                }
            }

            @Override
            public void lYl() {
                // 连接断开：在剩余重试次数内，10 秒后重新连接
                if (getRetryCount(GooglePayActivity.this) < 0) {
                    return;
                }

                // The 10 second delay is composed with bindUntilDestroy for this activity before
                // subscribing; only onSuccess triggers the reconnect.
                lli1ii.timer(10, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(GooglePayActivity.this)).subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long aLong) {
                        reconnectBilling(GooglePayActivity.this);
                    }
                });
            }
        });
    }


    private void setupBillingClient() {
        // The loading view stays up through connect, query, purchase and verify; it is hidden in
        // finishWithError.
        showLoading(getString(R.string.google_pay_loading));
        iIiY1i1I purchasesUpdatedListener = new iIiY1i1I() {
            @Override
            public void il(@NonNull YilY1Y_2 billingResult, List<Purchase> purchases) {
                //当更新购买时调用。
                if (billingResult.lI1II1Yl() == 0 && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.lI1II1Yl() == 1) {
                    // Handle an error caused by a user cancelling the purchase flow.
                    showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_cancel));
                } else {
                    // Handle any other error codes.
                    DebugLog.log("dsfas", billingResult.lI1II1Yl());
                    showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_failed));
                }
            }
        };

        // The purchase listener is attached as the client is built, so outcomes of
        // launchBillingFlow arrive there and not at the launch call.
        billingClient = alsaZa_2.YilY1Y(this).il(purchasesUpdatedListener).lI1II1Yl().lYiI();

        startBillingConnection();
        // This lookup is issued right after the connect call, without waiting for its callback;
        // its listener only logs the number of purchases returned and the first one's Ilill()
        // value.
        billingClient.llll1Y1l(productId, new Yi1() {
            @Override
            public void lYiI(@NonNull YilY1Y_2 billingResult, @NonNull List<Purchase> list) {
                DebugLog.log("create", list.size());
                if (list.size() > 0)
                    DebugLog.log("create", list.get(0).Ilill());
            }
        });
    }


    private void querySkuDetails() {
        /*
         * 执行与请求相对应的 sku 详细信息查询。
         */
        List<String> skuIds = new ArrayList<>();
        // A one-entry list: only the intent's product is queried, with type inapp.
        skuIds.add(productId);
        l1.lYiI_2 params = l1.il();
        params.lI1II1Yl(skuIds).il("inapp");

        billingClient.iIYY1Yl(
                params.lYiI(),
                new Il1IIYiiI() {
                    @Override
                    public void lI1II1Yl(@NonNull YilY1Y_2 billingResult,
                                         List<SkuDetails> skuDetailsList) {
                        DebugLog.log("getBillingList", skuDetailsList.size());
                        // Only the first returned detail is used; an empty list posts the
                        // nothing-found message and closes the page.
                        if (skuDetailsList.size() > 0) {
                            startPurchase(GooglePayActivity.this, skuDetailsList.get(0));
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_nothing));
                                }
                            });
                        }
                    }
                }
        );
    }


    private void launchBillingFlow(SkuDetails skuDetails) {
        /*
         * 用查询到的商品启动购买流程，启动失败则提示并关闭页面。
         */
        iYYYY_2 billingFlowParams = iYYYY_2.lI1II1Yl().alsaZa(skuDetails).lYiI();
        int responseCode = billingClient.iYYYY(this, billingFlowParams).lI1II1Yl();
        // A non-zero code from iYYYY closes the page with the failure message. On 0 the outcome
        // arrives later in the purchase listener set up in setupBillingClient.
        if (responseCode != 0) {
            finishWithError(getString(R.string.google_pay_failed));
        }
        DebugLog.log("requestBillingBuy", responseCode, skuDetails.lYl());
    }


    /**
     * 更新商品购买的回调
     */
    public void handlePurchase(Purchase purchase) {
        // Called once per purchase from the purchase listener. The consume must succeed before the
        // server verify is requested.
        setLoadingTitle(getString(R.string.google_pay_toast));
        // 消耗该购买，成功后交给服务器校验充值

        iYI1iIYil_2 consumeParams = iYI1iIYil_2.lI1II1Yl()
                .lI1II1Yl(purchase.lYl())
                .lYiI();
        llll1Y1l_2 consumeListener = new llll1Y1l_2() {
            @Override
            public void YilY1Y(@NonNull YilY1Y_2 billingResult, @NonNull String purchaseToken) {
                // On 0 the verify runs on the UI thread with the package name, the intent's
                // productId (not a value read from the purchase) and the returned token; its
                // result comes back through onChanged.
                if (billingResult.lI1II1Yl() == 0) {
                    DebugLog.log("buy success ", purchaseToken, getPackageName(), getProductId(GooglePayActivity.this), purchaseToken);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingTitle(getString(R.string.google_pay_toast_recharge_app));
                            getLoginModel(GooglePayActivity.this).verifyPurchase("aituibi", getPackageName(), getProductId(GooglePayActivity.this), purchaseToken);
                        }
                    });
                } else {
                    // Handle error responses.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Code 5 only swaps the loading title to the notify text and leaves
                            // the page open; every other non-zero code closes it with the failure
                            // message.
                            if (billingResult.lI1II1Yl() == 5) {
                                setLoadingTitle(getString(R.string.recharge_toast_notify));
                            } else {
                                showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_failed));
                            }
                        }
                    });
                }
                DebugLog.log("handlePurchase", billingResult.lYiI(), billingResult.lI1II1Yl());
            }
        };
        billingClient.lI1II1Yl(consumeParams, consumeListener);
    }

    /**
     * @param result 充值结果
     */

    @Override
    public void onChanged(Integer result) {
        // Both 2 and -2 close the page, with the success or the failure text. Any other value is
        // ignored and the page stays open.
        if (result == 2) {
            finishWithError(getString(R.string.google_pay_recharge_successful));
        } else if (result == -2) {
            finishWithError(getString(R.string.google_pay_recharge_failed));
        }
    }


    /**
     * The product id travels as the productId extra, which init reads back.
     */
    public static void launch(Context context, String productId) {
        Intent intent = new Intent(context, GooglePayActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_pay);
        loginModel = ModelProvider.get(this, GoogleLoginModel.class);
        // Registered before init, so the observer is in place before any purchase can reach
        // verifyPurchase.
        loginModel.observe(this, this);
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls il() on the client and drops the reference once the page is destroyed.
        billingClient.il();
        billingClient = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the lookup from setupBillingClient on every resume and only logs. On the first
        // resume billingClient is already set, because onCreate runs before onResume.
        billingClient.llll1Y1l(productId, new Yi1() {
            @Override
            public void lYiI(@NonNull YilY1Y_2 billingResult, @NonNull List<Purchase> list) {
                DebugLog.log("create", list.size());
                if (list.size() > 0)
                    DebugLog.log("create", list.get(0).Ilill());
            }
        });
    }


    /**
     * Static forwarders used by the anonymous callbacks; each passes straight through to the
     * private member of the given activity.
     */
    public static void reconnectBilling(GooglePayActivity payActivity) {
        payActivity.startBillingConnection();
    }

    public static int getRetryCount(GooglePayActivity payActivity) {
        return payActivity.retryCount;
    }

    public static String getProductId(GooglePayActivity payActivity) {
        return payActivity.productId;
    }

    public static void queryProducts(GooglePayActivity payActivity) {
        payActivity.querySkuDetails();
    }

    public static GoogleLoginModel getLoginModel(GooglePayActivity payActivity) {
        return payActivity.loginModel;
    }

    public static void startPurchase(GooglePayActivity payActivity, SkuDetails skuDetails) {
        payActivity.launchBillingFlow(skuDetails);
    }

    public static void showErrorAndFinish(GooglePayActivity payActivity, String message) {
        payActivity.finishWithError(message);
    }


    /**
     * Shared exit for errors and for the success result alike: shows the message as a toast, hides
     * the loading view, then finishes.
     */
    private void finishWithError(String message) {
        ToastUtil.show(message);
        hideLoading();
        finish();
    }

    private void consumePurchase(Purchase purchase) {
        iYI1iIYil_2 consumeParams =
                iYI1iIYil_2.lI1II1Yl()
                        .lI1II1Yl(purchase.lYl())
                        .lYiI();

        billingClient.lI1II1Yl(consumeParams, new llll1Y1l_2() {
            @Override
            public void YilY1Y(@NonNull YilY1Y_2 billingResult, @NonNull String purchaseToken) {
            }
        });
    }

}
