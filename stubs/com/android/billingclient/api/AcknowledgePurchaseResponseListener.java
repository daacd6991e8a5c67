/*
 * Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of the Google Play
 * Billing Library (com.android.billingclient:billing), which the package registries here do not
 * serve.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
