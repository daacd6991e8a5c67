/*
 * Ends an app-open ad for AppOpenAdManager. When the ad is dismissed or fails to show, it drops
 * the manager's ad, clears isShowingAd and tells the waiting listener. It then starts loading the
 * next ad unless the RemoveAd preference is non-zero.
 */
package com.syrerio.nokialauncher.Admob;

import android.app.Activity;

import com.syrerio.nokialauncher.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final MyApplication.OnShowAdCompleteListener listener;
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AdDismissCallback(Activity activity, AppOpenAdManager manager, MyApplication.OnShowAdCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // appOpenAd must be null before loadAd runs, because loadAd returns early while
        // isAdAvailable still sees an ad.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.listener.onShowAdComplete();
        if(MainActivity.prefsStore.getRemoveAd() == 0) {
            this.manager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.listener.onShowAdComplete();
        if(MainActivity.prefsStore.getRemoveAd() == 0) {
            this.manager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
