// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String purchaseToken;
    private final String orderId;
    private final List<String> products;
    private final long purchaseTime;

    Purchase(String purchaseToken, String orderId, String productId) {
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.products = Collections.singletonList(productId);
        this.purchaseTime = System.currentTimeMillis();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(products);
    }

    /**
     * These fixed values make every purchase read as purchased and never acknowledged, while the
     * library reports PENDING where it applies and the acknowledged flag from Play.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getQuantity() {
        return 1;
    }

    public String getPackageName() {
        return "";
    }

    /**
     * Always empty here, where the library returns the signature of the purchase data.
     */
    public String getSignature() {
        return "";
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + products.get(0)
                + "\",\"purchaseToken\":\"" + purchaseToken + "\",\"purchaseState\":0}";
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + getOriginalJson();
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
