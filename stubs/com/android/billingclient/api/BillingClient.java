/*
 * Stand-in for com.android.billingclient.api.BillingClient of the Google Play Billing Library
 * (com.android.billingclient:billing), which the package registries here do not serve.
 * Only the members this project calls. A plain stand-in of the store: the connection succeeds,
 * every product id asked about is offered, and a purchase flow answers unpaid (USER_CANCELED, no
 * purchases). Only a test's own call to setNextPurchaseForTest(true) makes the next flow answer with
 * one purchase. Every answer comes on the main thread after the call returns.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    /** Set only by tests: whether the next purchase flow is paid. */
    private static boolean nextPurchaseForTest;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test-only: with true, the next launchBillingFlow answers OK with one PURCHASED,
     * unacknowledged Purchase of the product it was launched for. Nothing else makes a purchase.
     */
    public static void setNextPurchaseForTest(boolean paid) {
        nextPurchaseForTest = paid;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    /** Offers every product id of the query. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            skuDetailsList.add(new SkuDetails(sku));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), skuDetailsList));
    }

    /**
     * The flow is launched (OK is returned); its outcome reaches the PurchasesUpdatedListener:
     * USER_CANCELED with no purchases, unless a test asked for a purchase beforehand.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = nextPurchaseForTest;
        nextPurchaseForTest = false;
        String sku = params.getSkuDetails().getSku();
        mainHandler.post(() -> {
            if (purchasesUpdatedListener == null) {
                return;
            }
            if (paid) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK),
                        Collections.singletonList(new Purchase("test-purchase-token-" + sku)));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }
}
