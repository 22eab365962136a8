// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient: serves both the old SkuDetails API and the Billing 8 API; answers unpaid (every purchase flow ends USER_CANCELED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fakes a billing service on the main looper: startConnection marks the client ready, and product
 * queries answer from the request itself. A launched flow either cancels or, with
 * answerPaidForTest, puts a purchase into the static OWNED map. queryPurchasesAsync lists that map
 * and consumeAsync removes from it.
 */
public class BillingClient {
    /**
     * Test hook only (no main code sets it): when true, a launched purchase flow completes as paid and
     * the purchase stays owned until consumed. Default false: the flow ends USER_CANCELED.
     */
    public static volatile boolean answerPaidForTest = false;

    /** Test hook only: forgets the purchases a paid test flow left owned. */
    public static void clearOwnedPurchasesForTest() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();
    private static final AtomicInteger ORDER_SEQ = new AtomicInteger();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;
    private volatile boolean ended;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored and build accepts a null listener, in which case launched flows
        // report nothing; the library's build throws when no listener is set.
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        post(() -> {
            if (ended) {
                listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client is already closed"));
                return;
            }
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
        ended = true;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        final List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Every requested id gets made-up details, whereas the library returns only products
            // that Play knows.
            list.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        post(() -> {
            if (!ready) {
                listener.onProductDetailsResponse(disconnected(), new QueryProductDetailsResult(Collections.emptyList()));
            } else {
                listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(list));
            }
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        final List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            list.add(new SkuDetails(sku, params.getSkuType()));
        }
        post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(disconnected(), new ArrayList<>());
            } else {
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), list);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        final String productId = params.getProductId();
        if (productId == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product in the billing flow params");
        }
        post(() -> {
            if (purchasesUpdatedListener == null) {
                return;
            }
            if (answerPaidForTest) {
                int seq = ORDER_SEQ.incrementAndGet();
                Purchase purchase = new Purchase("test-purchase-token-" + seq, "TEST.ORDER." + seq, productId);
                synchronized (OWNED) {
                    OWNED.put(purchase.getPurchaseToken(), purchase);
                }
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Purchase cancelled"), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    /**
     * The product type is ignored, so every owned purchase in the static map, shared by all
     * clients, comes back for any type; the library filters by type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        post(() -> {
            if (!ready) {
                listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
                return;
            }
            List<Purchase> purchases;
            synchronized (OWNED) {
                purchases = new ArrayList<>(OWNED.values());
            }
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases);
        });
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        post(() -> {
            if (!ready) {
                listener.onConsumeResponse(disconnected(), token);
                return;
            }
            Purchase removed;
            synchronized (OWNED) {
                removed = OWNED.remove(token);
            }
            listener.onConsumeResponse(removed != null ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"), token);
        });
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
