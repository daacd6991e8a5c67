/*
 * Reacts to the billing client's connection result: on success it asks the store for one in-app
 * product and passes the answer to a BillingListener for the activity.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.syrerio.nokialauncher.MainActivity;

import app.launcher.listeners.BillingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers MainActivity.storePlay's startConnection (mode 19). Once connected, the store is asked
 * for the remove-ads product; BillingListener.onSkuDetailsResponse shows removeAdsText when the
 * store offers it.
 */
public final class BillingStateListener implements BillingClientStateListener {
    /**
     * Supplies the billingClient to query; that client is the one storePlay connected, so the
     * query runs only after this connection is up.
     */
    public final MainActivity activity;
    public final int mode;

    public BillingStateListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Any response code other than OK skips the query, and nothing tries again, so
        // removeAdsText keeps its previous state.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The product id that BillingListener.onSkuDetailsResponse checks.
            List<String> skuList = new ArrayList<>();
            skuList.add("nokia_launcher");
            // INAPP asks for one-time products, not subscriptions; the product id must be listed
            // under that type for the store to return its details.
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
            activity.billingClient.querySkuDetailsAsync(params, new BillingListener(activity));
        }
    }

    /**
     * Nothing retries: removeAdsText stays as it was until the next start.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
