/*
 * Stand-in for com.android.billingclient.api.SkuDetails of the Google Play Billing Library
 * (com.android.billingclient:billing), which the package registries here do not serve.
 * Only the members this project calls. The stand-in BillingClient makes one for each product id it
 * is asked about.
 */
package com.android.billingclient.api;

public final class SkuDetails {

    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
