/*
 * Opens the store's purchase sheet for the remove-ads product when its text is tapped, using the
 * SkuDetails captured when the listener was built.
 */
package clicks;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.syrerio.nokialauncher.MainActivity;

/**
 * Tap on removeAdsText (mode 1), set by BillingListener for the product the store offered: starts
 * the purchase flow. The result reaches BillingListener.onPurchasesUpdated.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final SkuDetails skuDetails;

    public NotificationClickListener(int mode, MainActivity activity, SkuDetails skuDetails) {
        this.mode = mode;
        this.activity = activity;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onClick(View view) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        // The activity is passed so the sheet can show over it; every tap starts a new flow.
        activity.billingClient.launchBillingFlow(activity, params);
    }
}
