/*
 * Receives Play Billing callbacks for the main activity. Purchase updates acknowledge new
 * purchases, and SKU detail responses decide whether the remove-ads text is shown and what tapping
 * it does. Both methods act only when the response code is 0, the library's OK code, and the list
 * is non-null; otherwise they do nothing.
 */
package app.launcher.listeners;

import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.syrerio.nokialauncher.MainActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Listener xử lý các sự kiện từ Google Billing.
 * Xử lý cập nhật mua hàng và phản hồi chi tiết SKU.
 */
public final class BillingListener implements PurchasesUpdatedListener, SkuDetailsResponseListener {

	/**
	 * Supplies the billingClient used for acknowledgement, and is passed on to the remove-ads
	 * click listener.
	 */
	public final MainActivity activity;

	public BillingListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPurchasesUpdated(BillingResult billingResult, List list) {
		if (MainActivity.homeVisible) {
		}
		if (billingResult.getResponseCode() == 0 && list != null) {
			Iterator it = list.iterator();
			while (it.hasNext()) {
				Purchase purchase = (Purchase) it.next();
				// Only completed purchases that are not yet acknowledged are acknowledged, so
				// pending or already handled purchases are skipped.
				if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
					AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
					activity.billingClient.acknowledgePurchase(params, new callbacks.AdCompleteCallback(13));
				}
			}
		}
	}

	@Override
	public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
		if (MainActivity.homeVisible) {
		}
		if (billingResult.getResponseCode() == 0 && list != null) {
			Iterator it = list.iterator();
			while (it.hasNext()) {
				SkuDetails skuDetails = (SkuDetails) it.next();
				// Each SKU in the list sets the text's visibility in turn, so the last one
				// decides. For example, with [nokia_launcher, other] the text is shown and then
				// hidden.
				if (skuDetails.getSku().equals("nokia_launcher")) {
					MainActivity.removeAdsText.setVisibility(View.VISIBLE);
					MainActivity.removeAdsText.setOnClickListener(new clicks.NotificationClickListener(1, activity, skuDetails));
				} else {
					MainActivity.removeAdsText.setVisibility(View.GONE);
				}
			}
		}
	}
}
