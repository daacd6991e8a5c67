/*
 * An empty completion callback for the Mobile Ads SDK initialization; the mode only records which
 * caller created it.
 */
package callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize. The mode names the caller: 0 MyApplication, 1 an intro slide,
 * 2 MyIntro, 3 MainActivity. Nothing waits for the initialization: every caller loads its ads
 * without it.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final int mode;

    public AdInitListener(int mode) {
        this.mode = mode;
    }

    /**
     * The adapter statuses are not read, so an ad network that failed to start goes unreported.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
