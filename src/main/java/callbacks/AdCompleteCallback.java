/*
 * Finishes a remove-ads purchase once the store confirms its acknowledgement: it stores the flag,
 * marks the model as bought and hides the offer. Any other response leaves all three as they were,
 * so ads keep loading.
 */
package callbacks;

import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;

/**
 * Answers the acknowledgement of a remove-ads purchase (BillingListener, mode 13). Once the store
 * answers OK the purchase is stored: a nonzero RemoveAd stops every ad load and show.
 */
public final class AdCompleteCallback implements AcknowledgePurchaseResponseListener {
    public final int mode;

    public AdCompleteCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            MainActivity.prefsStore.setRemoveAd(1);
            // A static flag, so every reader in this process sees the purchase at once.
            MainModel.checkBuyApp = true;
            MainActivity.removeAdsText.setVisibility(View.GONE);
        }
    }
}
