/*
 * Stand-in for com.android.billingclient.api.Purchase of the Google Play Billing Library
 * (com.android.billingclient:billing), which the package registries here do not serve.
 * Only the members this project calls. Only the stand-in BillingClient makes one, and only after a
 * test's own call to BillingClient.setNextPurchaseForTest(true): always PURCHASED, not acknowledged.
 */
package com.android.billingclient.api;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    private final String purchaseToken;

    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return false;
    }
}
