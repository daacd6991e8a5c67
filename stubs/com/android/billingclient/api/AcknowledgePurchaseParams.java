/*
 * Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams of the Google Play Billing
 * Library (com.android.billingclient:billing), which the package registries here do not serve.
 * Only the members this project calls.
 */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {

    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        /** The stand-in store acknowledges any purchase, so the token is not kept. */
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
