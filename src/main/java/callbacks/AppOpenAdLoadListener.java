/*
 * Stores the outcome of an app-open ad load on its AppOpenAdManager: the ad and its load time on
 * success, and in either case the end of the pending load.
 */
package callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.syrerio.nokialauncher.Admob.AppOpenAdManager;

import java.util.Date;

/**
 * Answers AppOpenAdManager.loadAd. Both outcomes clear isLoading, so a later loadAd can start.
 */
public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    /**
     * loadTime starts the four hours in which isAdAvailable counts the ad as fresh.
     */
    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoading = false;
        manager.loadTime = (new Date()).getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // appOpenAd keeps whatever it held before, so a failed load neither clears nor replaces an
        // older ad.
        manager.isLoading = false;
    }
}
