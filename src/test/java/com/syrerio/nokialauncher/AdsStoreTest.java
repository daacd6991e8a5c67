/*
 * Drives the launcher's ad and purchase flows end to end through a started home activity. When an
 * interstitial is loaded, a menu action waits behind it and runs only after the main looper
 * drains. An app-open ad is loaded on the first foreground and shown on the next one. A purchase
 * that the billing client answers as paid is stored in preferences under RemoveAd, which turns ads
 * off for later starts. Statics are reset before each test and the process lifecycle is lowered
 * after it, so no test leaks state into the next.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.syrerio.nokialauncher.Admob.MyApplication;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Ads and remove ads, through MainActivity, MyApplication and the stand-in SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AdsStoreTest {

    @Before
    public void resetStatics() {
        // Plain statics survive Robolectric's reset: the action guard, the bought flag and the store's test purchase.
        MainActivity.adInProgress = false;
        MainModel.checkBuyApp = false;
        // With false, the purchase flow answers unpaid until a test opts in.
        BillingClient.setNextPurchaseForTest(false);
    }

    @After
    public void backToBackground() {
        // ProcessLifecycleOwner is a plain static too: left started, it would call the next app's observer as that app
        // registers it in MyApplication.onCreate, before its appOpenAdManager exists (on Android it starts at CREATED).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The state is lowered only when it reached STARTED, so a test that never came to the
        // foreground leaves the registry alone.
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    private static SharedPreferences prefs() {
        // This is the same preferences file the app writes, named after its app_name string, so
        // the test reads what the purchase stored.
        return Launcher.context().getSharedPreferences(Launcher.context().getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /** Opens Menu, then Option, and taps "more apps"; returns the store page started at once, or null. */
    private static Intent tapMoreApps(MainActivity activity) {
        activity.menu1ButtonText.performClick();
        // The first click on the left soft key opens Menu and the second opens Option.
        activity.menu1ButtonText.performClick();
        MainActivity.moreAppText.performClick();
        // Null means the action has not run yet because it is waiting behind an ad.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void interstitialShowsBeforeTheActionAndAppOpenAdOnForeground() throws Exception {
        // Android creates the manifest's providers as the app starts, Robolectric doesn't: the test installs the
        // start-up provider the manifest declares, which makes ProcessLifecycleOwner report the foreground.
        ProviderInfo startup = Launcher.context().getPackageManager().resolveContentProvider(
                Launcher.context().getPackageName() + ".androidx-startup", PackageManager.GET_META_DATA);
        // The provider class named in the manifest entry is loaded by reflection and installed
        // under its authority.
        Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(startup.name), startup.authority);
        ActivityController<MainActivity> controller = Launcher.startHome();
        MainActivity activity = controller.get();
        assertNotNull(activity.interstitialAd);
        // With an interstitial loaded, the tap starts nothing at once and shows the spinner; the
        // store page starts only after the main looper drains.
        assertNull(tapMoreApps(activity));
        assertEquals(View.VISIBLE, MainActivity.loadingProgress.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", store.getDataString());
        assertEquals(View.GONE, MainActivity.loadingProgress.getVisibility());
        assertNotNull(activity.interstitialAd);

        // The first foreground loaded an app-open ad; the next one shows it over the activity.
        MyApplication app = (MyApplication) activity.getApplication();
        AppOpenAd first = app.appOpenAdManager.appOpenAd;
        assertNotNull(first);
        controller.pause().stop();
        // ProcessLifecycleOwner delays its stop event by a short interval, so one second of looper
        // time lets the process reach the background, and the restart counts as a new foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart();
        // The ad starts showing on restart, and currentActivity is the activity brought back.
        assertTrue(app.appOpenAdManager.isShowingAd);
        assertSame(activity, app.currentActivity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.isShowingAd);
        // Once the queue drains, the ad is no longer showing and a different app-open ad object
        // has replaced the one shown.
        assertNotSame(first, app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void removeAdsPurchaseIsAcknowledgedStoredAndStopsAds() {
        MainActivity activity = Launcher.startHome().get();
        assertEquals(View.VISIBLE, MainActivity.removeAdsText.getVisibility());

        // The stand-in store answers the purchase flow unpaid: ads stay.
        MainActivity.removeAdsText.performClick();
        Launcher.settle();
        // An unpaid answer stores nothing: RemoveAd reads as its default 0 and the button stays
        // visible.
        assertEquals(0, prefs().getInt("RemoveAd", 0));
        assertEquals(View.VISIBLE, MainActivity.removeAdsText.getVisibility());

        BillingClient.setNextPurchaseForTest(true);
        MainActivity.removeAdsText.performClick();
        Launcher.settle();
        // A paid answer writes RemoveAd = 1 and hides the button.
        assertEquals(1, prefs().getInt("RemoveAd", 0));
        assertEquals(View.GONE, MainActivity.removeAdsText.getVisibility());

        // After a restart no interstitial is loaded and the action runs at once.
        activity = Launcher.startHome().get();
        assertNull(activity.interstitialAd);
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", tapMoreApps(activity).getDataString());
    }
}
