/*
 * Connects the game's script layer to Google Play Billing for one-time in-app products. Static
 * entry points check the shared instance, move work onto the activity's UI thread, and wait for a
 * ready billing client before querying products, launching a purchase or consuming a token. Every
 * outcome comes back as a JSON event, because the billing client reports results through
 * asynchronous callbacks and the purchase listener. Each event is passed as a quoted string to a
 * global script callback, on the Cocos game thread when that switch succeeds. `init` must run
 * before any other entry point, or the others return false or do nothing.
 */
package com.cocos.game.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CocosPayBridge implements PurchasesUpdatedListener {
    private static final String TAG = "CocosPayBridge";
    /**
     * Script prefix that calls the global callback only when it is defined. `dispatch` appends one
     * quoted JSON argument and the closing `);`.
     */
    private static final String CALLBACK = "globalThis.__cocosPlayBillingCallback && globalThis.__cocosPlayBillingCallback(";

    /**
     * The one bridge that the static entry points use. `init` replaces it, and `onDestroy` clears
     * it only for the activity that owns it.
     */
    private static CocosPayBridge instance;

    private Activity activity;
    private BillingClient billingClient;

    private CocosPayBridge(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build())
                .enableAutoServiceReconnection()
                .build();
        // With no follow-up task, a successful first connection only reports purchases the user
        // already owns.
        connect(null);
    }

    /**
     * Calling `init` again ends the old client's connection before a new one is built, so only one
     * client stays connected.
     */
    public static void init(Activity activity) {
        if (instance != null) {
            instance.destroy();
        }
        instance = new CocosPayBridge(activity);
    }

    /**
     * Reports owned purchases again on resume. This picks up purchases that completed or changed
     * while the game was in the background. It does nothing when the client is not connected yet.
     */
    public static void onResume() {
        if (instance != null) {
            instance.queryOwnedPurchases();
        }
    }

    /**
     * Returns true when the query was scheduled, not when it succeeded. The product details, and
     * every owned purchase, arrive later as separate events, so the script may get one product
     * event followed by several purchase events.
     */
    public static boolean queryProduct(String productId) {
        CocosPayBridge bridge = instance;
        if (bridge == null || TextUtils.isEmpty(productId)) {
            return false;
        }
        bridge.activity.runOnUiThread(() -> bridge.withReady(() -> {
            bridge.queryProductDetails(productId, false);
            bridge.queryOwnedPurchases();
        }));
        return true;
    }

    /**
     * The request is a JSON object text. It is parsed later on the UI thread, so a malformed
     * request still returns true here and fails through an INVALID_REQUEST event.
     */
    public static boolean pay(String request) {
        CocosPayBridge bridge = instance;
        if (bridge == null) {
            return false;
        }
        bridge.activity.runOnUiThread(() -> bridge.startPay(request));
        return true;
    }

    /**
     * Empty tokens are rejected here. Any other token is handed to consume once the client is
     * ready.
     */
    public static boolean completePurchase(String purchaseToken) {
        CocosPayBridge bridge = instance;
        if (bridge == null || TextUtils.isEmpty(purchaseToken)) {
            return false;
        }
        bridge.activity.runOnUiThread(() -> bridge.withReady(() -> bridge.consumePurchase(purchaseToken)));
        return true;
    }

    public static void onDestroy(Activity activity) {
        CocosPayBridge bridge = instance;
        // The activity is compared by identity. A late `onDestroy` from an old activity, arriving
        // after `init` installed a newer one, therefore leaves the newer bridge running.
        if (bridge != null && bridge.activity == activity) {
            bridge.destroy();
            instance = null;
        }
    }

    private void connect(Runnable onReady) {
        BillingClient client = billingClient;
        // When the client is missing or already ready, the task runs at once and no connection is
        // started.
        if (client == null || client.isReady()) {
            if (onReady != null) {
                onReady.run();
            }
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (onReady != null) {
                        onReady.run();
                    }
                    // Runs after the task, so each successful setup also reports owned purchases.
                    // A task that already queried purchases will cause them to be reported twice.
                    queryOwnedPurchases();
                } else {
                    // Setup failure reports an error and drops the pending task, so the caller's
                    // request is not retried.
                    dispatchError("BILLING_UNAVAILABLE", safeMessage(result), result.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Automatic reconnection is enabled.
            }
        });
    }

    /**
     * Runs the task now when connected; otherwise it is deferred until setup succeeds.
     */
    private void withReady(Runnable task) {
        BillingClient client = billingClient;
        if (client != null && client.isReady()) {
            task.run();
        } else {
            connect(task);
        }
    }

    /**
     * The same lookup serves two callers. With `startFlow` false it only reports the product to
     * the script; with true it opens the purchase sheet for that product.
     */
    private void queryProductDetails(String productId, boolean startFlow) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        billingClient.queryProductDetailsAsync(params, (result, queryResult) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                dispatchError("PRODUCT_QUERY_FAILED", safeMessage(result), result.getResponseCode());
                return;
            }
            List<ProductDetails> products = queryResult.getProductDetailsList();
            // An unknown or unpublished product ID gives an OK response with an empty list. The -1
            // response code marks errors raised by the bridge, not by Play.
            if (products.isEmpty()) {
                dispatchError("PRODUCT_NOT_FOUND", "Product is not available", -1);
                return;
            }

            // Only one product was requested, so only the first entry is used.
            ProductDetails details = products.get(0);
            ProductDetails.OneTimePurchaseOfferDetails offer = selectOffer(details);
            if (offer == null) {
                dispatchError("OFFER_NOT_FOUND", "Product has no eligible offer", -1);
                return;
            }

            if (startFlow) {
                launchBillingFlow(details, offer);
            } else {
                dispatchProduct(details, offer);
            }
        });
    }

    private ProductDetails.OneTimePurchaseOfferDetails selectOffer(ProductDetails details) {
        List<ProductDetails.OneTimePurchaseOfferDetails> offers = details.getOneTimePurchaseOfferDetailsList();
        // Prefers the first entry of the offer list and falls back to the single-offer getter when
        // the list is null or empty.
        if (offers != null && !offers.isEmpty()) {
            return offers.get(0);
        }
        return details.getOneTimePurchaseOfferDetails();
    }

    private void launchBillingFlow(ProductDetails details, ProductDetails.OneTimePurchaseOfferDetails offer) {
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details);
        // The offer token is set only when present, so products without a token still build valid
        // flow params.
        if (!TextUtils.isEmpty(offer.getOfferToken())) {
            params.setOfferToken(offer.getOfferToken());
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build()))
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, flowParams);
        // An OK result only means the sheet opened. The purchase outcome arrives later in
        // `onPurchasesUpdated`.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            dispatchError("PURCHASE_LAUNCH_FAILED", safeMessage(result), result.getResponseCode());
        }
    }

    private void startPay(String requestJson) {
        try {
            JSONObject request = new JSONObject(requestJson);
            // A missing key falls back to the empty default, and surrounding spaces are trimmed,
            // so " gem_pack " is looked up as "gem_pack".
            String productId = request.optString("productId", "").trim();
            if (TextUtils.isEmpty(productId)) {
                dispatchError("INVALID_PRODUCT", "Google Play productId is required", -1);
                return;
            }
            withReady(() -> queryProductDetails(productId, true));
        } catch (Exception e) {
            dispatchError("INVALID_REQUEST", "Invalid billing request", -1);
        }
    }

    private void queryOwnedPurchases() {
        BillingClient client = billingClient;
        // Skipped while disconnected. A later successful setup in `connect` runs this query
        // anyway.
        if (client == null || !client.isReady()) {
            return;
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(), (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                // Failures are ignored silently here, unlike the other queries.
                return;
            }
            for (Purchase purchase : purchases) {
                dispatchPurchase(purchase);
            }
        });
    }

    private void consumePurchase(String purchaseToken) {
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.consumeAsync(params, (result, token) -> {
            int code = result.getResponseCode();
            // ITEM_NOT_OWNED counts as completed too, so completing a token a second time, after
            // it was already consumed, still reports "completed".
            if (code == BillingClient.BillingResponseCode.OK || code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                dispatchStatus("completed", "Purchase completed", code);
            } else {
                dispatchError("PURCHASE_COMPLETE_FAILED", safeMessage(result), code);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // An OK result with a null list falls through to the final branch and is reported as
        // PURCHASE_FAILED.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                dispatchPurchase(purchase);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            dispatchStatus("cancelled", "Purchase cancelled", result.getResponseCode());
        } else {
            dispatchError("PURCHASE_FAILED", safeMessage(result), result.getResponseCode());
        }
    }

    private void dispatchProduct(ProductDetails details, ProductDetails.OneTimePurchaseOfferDetails offer) {
        try {
            JSONObject event = new JSONObject();
            event.put("type", "product");
            event.put("status", "ok");
            event.put("productId", details.getProductId());
            event.put("name", details.getName());
            event.put("description", details.getDescription());
            event.put("formattedPrice", offer.getFormattedPrice());
            // Price in millionths of the currency unit. For example, 1990000 with currency code
            // "USD" stands for 1.99.
            event.put("priceAmountMicros", offer.getPriceAmountMicros());
            event.put("priceCurrencyCode", offer.getPriceCurrencyCode());
            dispatch(event);
        } catch (Exception e) {
            dispatchError("PRODUCT_SERIALIZE_FAILED", "Unable to read product", -1);
        }
    }

    private void dispatchPurchase(Purchase purchase) {
        try {
            JSONObject event = new JSONObject();
            event.put("type", "purchase");
            // Any state other than PURCHASED, including an unspecified state, is reported as
            // "pending".
            event.put("status", purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED ? "purchased" : "pending");
            event.put("purchaseToken", purchase.getPurchaseToken());
            // A missing order ID is sent as an empty string, so the field is always present.
            event.put("orderId", purchase.getOrderId() == null ? "" : purchase.getOrderId());
            // Product IDs are sent as an array, because one purchase can cover several products.
            JSONArray products = new JSONArray(purchase.getProducts());
            event.put("products", products);
            event.put("acknowledged", purchase.isAcknowledged());
            dispatch(event);
        } catch (Exception e) {
            dispatchError("PURCHASE_SERIALIZE_FAILED", "Unable to process purchase", -1);
        }
    }

    /**
     * Shares the "purchase" type with purchase events. The script tells them apart by the status
     * value: "completed" or "cancelled" here, versus "purchased" or "pending".
     */
    private void dispatchStatus(String status, String message, int responseCode) {
        try {
            JSONObject event = new JSONObject();
            event.put("type", "purchase");
            event.put("status", status);
            event.put("message", message);
            event.put("responseCode", responseCode);
            dispatch(event);
        } catch (Exception e) {
            Log.w(TAG, "Unable to dispatch billing status", e);
        }
    }

    /**
     * Errors raised here are only logged. Reporting them through the same path again could repeat
     * the same failure.
     */
    private void dispatchError(String code, String message, int responseCode) {
        try {
            JSONObject event = new JSONObject();
            event.put("type", "error");
            event.put("status", "failed");
            event.put("code", code);
            event.put("message", message);
            event.put("responseCode", responseCode);
            dispatch(event);
        } catch (Exception e) {
            Log.w(TAG, "Unable to dispatch billing error", e);
        }
    }

    private void dispatch(JSONObject event) {
        Activity current = activity;
        // After `destroy` clears the activity, late billing callbacks are dropped instead of
        // reaching the script.
        if (current == null) {
            return;
        }
        // The event is quoted into a script string literal, so the callback receives JSON text to
        // parse, not an object. For example, an error event becomes
        // `callback("{\"type\":\"error\",...}");`.
        String script = CALLBACK + JSONObject.quote(event.toString()) + ");";
        evalOnGameThread(script);
    }

    /**
     * Looks up `runOnGameThread` by reflection. If the lookup or call fails, the script is
     * evaluated on the current thread.
     */
    private static void evalOnGameThread(String script) {
        try {
            Class<?> cocosHelper = CocosHelper.class;
            Method runOnGameThread = cocosHelper.getMethod("runOnGameThread", Runnable.class);
            runOnGameThread.invoke(null, (Runnable) () -> eval(script));
        } catch (Exception e) {
            Log.w(TAG, "Unable to switch to the Cocos game thread", e);
            eval(script);
        }
    }

    /**
     * Evaluation failures are logged and the event is lost. Nothing is retried.
     */
    private static void eval(String script) {
        try {
            Class<?> bridge = CocosJavascriptJavaBridge.class;
            Method evalString = bridge.getMethod("evalString", String.class);
            evalString.invoke(null, script);
        } catch (Exception e) {
            Log.e(TAG, "Unable to dispatch billing result to Cocos", e);
        }
    }

    private String safeMessage(BillingResult result) {
        String message = result.getDebugMessage();
        // Falls back to a fixed text when Play returns no debug message, so error events never
        // carry an empty message.
        return TextUtils.isEmpty(message) ? "Google Play Billing error" : message;
    }

    /**
     * After this call both fields are null, so owned-purchase queries stop and events are no
     * longer dispatched.
     */
    private void destroy() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        activity = null;
    }
}
