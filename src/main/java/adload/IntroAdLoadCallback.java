/*
 * Receives the result of the intro screen's interstitial load and hands a loaded ad to MyIntro,
 * wiring a dismiss callback that carries the same mode so the ad's close takes the intro branch.
 */
package adload;

import adverts.InterstitialDismissCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syrerio.nokialauncher.Intro.MyIntro;

/**
 * Answers MyIntro.loadAd (mode 0). A loaded ad is kept in MyIntro.interstitialAd, which Skip and
 * Done show; when it closes, InterstitialDismissCallback opens MainActivity.
 */
public final class IntroAdLoadCallback extends InterstitialAdLoadCallback {
    public final MyIntro intro;
    public final int mode;

    public IntroAdLoadCallback(MyIntro intro, int mode) {
        this.intro = intro;
        this.mode = mode;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        intro.interstitialAd = ad;
        // The dismiss callback is attached at load time, before any show, so every path that shows
        // this ad gets the follow-up.
        ad.setFullScreenContentCallback(new InterstitialDismissCallback(intro, mode));
    }

    /**
     * interstitialAd stays null, so Skip and Done open MainActivity directly.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        intro.interstitialAd = null;
    }
}
