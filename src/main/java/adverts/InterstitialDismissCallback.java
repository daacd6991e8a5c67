/*
 * Routes both the normal close of an interstitial and a failure to show it into one follow-up,
 * next(), which picks the activity branch by mode.
 */
package adverts;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.syrerio.nokialauncher.Intro.MyIntro;
import com.syrerio.nokialauncher.MainActivity;

/**
 * Runs when an interstitial closes or fails to show. The mode is that of the load callback that
 * set it: 0 MyIntro (IntroAdLoadCallback), 1 MainActivity (InterstitialLoadCallback). Either way
 * the used ad is cleared and, unless ads are removed, the next one is requested; then MyIntro opens
 * MainActivity, and MainActivity runs the action waiting in mainModel.type.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    /**
     * Cast in next() to MyIntro or MainActivity according to mode, so it must be the activity
     * whose load callback built this object.
     */
    public final Activity activity;
    public final int mode;

    public InterstitialDismissCallback(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        next();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        next();
    }

    /**
     * Nothing changes while the ad is on screen; all follow-up waits for dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public final void next() {
        switch (mode) {
            case 0: {
                MyIntro intro = (MyIntro) activity;
                // Cleared before a reload is requested, so a reload that fails or is still pending
                // leaves no spent ad to show again.
                intro.interstitialAd = null;
                if (MainActivity.prefsStore.getRemoveAd() == 0) {
                    intro.loadAd();
                }
                Intent it3 = new Intent(intro.getApplicationContext(), MainActivity.class);
                it3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intro.startActivity(it3);
                break;
            }
            // Every mode other than 0 takes the MainActivity branch.
            default: {
                MainActivity main = (MainActivity) activity;
                main.interstitialAd = null;
                if (MainActivity.prefsStore.getRemoveAd() == 0) {
                    main.loadAd();
                }
                // checkIntetn also clears adInProgress, which handleAction left set while the ad
                // showed.
                MainActivity.checkIntetn(MainActivity.mainModel.type);
            }
        }
    }
}
