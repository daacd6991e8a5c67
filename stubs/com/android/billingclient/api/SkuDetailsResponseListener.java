/*
 * Stand-in for com.android.billingclient.api.SkuDetailsResponseListener of the Google Play Billing
 * Library (com.android.billingclient:billing), which the package registries here do not serve.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
