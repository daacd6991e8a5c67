/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener of the Google Play Billing
 * Library (com.android.billingclient:billing), which the package registries here do not serve.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
