/*
 * Receives the result of MainActivity's interstitial load and stores the ad on the activity,
 * wiring a dismiss callback with the same mode so the ad's close runs the waiting action.
 */
package adverts;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syrerio.nokialauncher.MainActivity;

/**
 * Answers MainActivity.loadAd (mode 1). A loaded ad is kept in interstitialAd for handleAction to
 * show; when it closes, InterstitialDismissCallback runs the action that handleAction left to it.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;
    public final int mode;

    public InterstitialLoadCallback(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Replaces any ad the activity held before, so only the newest load can be shown.
        activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new InterstitialDismissCallback(activity, mode));
    }

    /**
     * interstitialAd stays null, so handleAction runs its actions at once and asks for another ad.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
