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
import com.module.common.viewmodel.ModelProvider;
import com.core.config.constant.Constants;
import com.google.android.gms.wallet.PaymentsClient;
import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.google.databinding.ActivityGooglePayBinding;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Observer<Integer> so onCreate can register it on loginModel and receive the recharge
 * result in onChanged.
 */
public class GooglePayActivity extends BaseActivity implements Observer<Integer> {

    private static final int REQUEST_CODE = 991;

    private static final long CACHE_DURATION = Constants.BASE_DURATION.longValue() * 90L;

    private BillingClient billingClient;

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
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // 连接成功后查询商品信息，否则提示失败并关闭页面
                DebugLog.log("onBillingSetupFinished", billingResult.getResponseCode());
                // A 0 code goes straight to the product query; any other code posts the
                // connection-failed message and closes the page without retrying.
                if (billingResult.getResponseCode() == 0) {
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
            public void onBillingServiceDisconnected() {
                // 连接断开：在剩余重试次数内，10 秒后重新连接
                if (getRetryCount(GooglePayActivity.this) < 0) {
                    return;
                }

                // The 10 second delay is composed with bindUntilDestroy for this activity before
                // subscribing; only onSuccess triggers the reconnect.
                Observable.timer(10, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroy(GooglePayActivity.this)).subscribe(new BaseObserver<Long>() {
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
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
                //当更新购买时调用。
                if (billingResult.getResponseCode() == 0 && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == 1) {
                    // Handle an error caused by a user cancelling the purchase flow.
                    showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_cancel));
                } else {
                    // Handle any other error codes.
                    DebugLog.log("dsfas", billingResult.getResponseCode());
                    showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_failed));
                }
            }
        };

        // The purchase listener is attached as the client is built, so outcomes of
        // launchBillingFlow arrive there and not at the launch call.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();

        startBillingConnection();
        // This lookup is issued right after the connect call, without waiting for its callback;
        // its listener only logs the number of purchases returned and the first one's order id.
        billingClient.queryPurchasesAsync(productId, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                DebugLog.log("create", list.size());
                if (list.size() > 0)
                    DebugLog.log("create", list.get(0).getOrderId());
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
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuIds).setType("inapp");

        billingClient.querySkuDetailsAsync(
                params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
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
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        // A non-zero code from iYYYY closes the page with the failure message. On 0 the outcome
        // arrives later in the purchase listener set up in setupBillingClient.
        if (responseCode != 0) {
            finishWithError(getString(R.string.google_pay_failed));
        }
        DebugLog.log("requestBillingBuy", responseCode, skuDetails.getSku());
    }


    /**
     * 更新商品购买的回调
     */
    public void handlePurchase(Purchase purchase) {
        // Called once per purchase from the purchase listener. The consume must succeed before the
        // server verify is requested.
        setLoadingTitle(getString(R.string.google_pay_toast));
        // 消耗该购买，成功后交给服务器校验充值

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                // On 0 the verify runs on the UI thread with the package name, the intent's
                // productId (not a value read from the purchase) and the returned token; its
                // result comes back through onChanged.
                if (billingResult.getResponseCode() == 0) {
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
                            if (billingResult.getResponseCode() == 5) {
                                setLoadingTitle(getString(R.string.recharge_toast_notify));
                            } else {
                                showErrorAndFinish(GooglePayActivity.this, getString(R.string.google_pay_failed));
                            }
                        }
                    });
                }
                DebugLog.log("handlePurchase", billingResult.getDebugMessage(), billingResult.getResponseCode());
            }
        };
        billingClient.consumeAsync(consumeParams, consumeListener);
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
        billingClient.endConnection();
        billingClient = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the lookup from setupBillingClient on every resume and only logs. On the first
        // resume billingClient is already set, because onCreate runs before onResume.
        billingClient.queryPurchasesAsync(productId, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                DebugLog.log("create", list.size());
                if (list.size() > 0)
                    DebugLog.log("create", list.get(0).getOrderId());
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
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
            }
        });
    }

}
