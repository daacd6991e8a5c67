/*
 * Holds at most one app-open ad and the flags that guard loading and showing it. loadAd starts a
 * request unless one is in flight or a fresh ad is held, and hands this manager to
 * AppOpenAdLoadListener. showAd either shows the held ad with an AdDismissCallback attached or,
 * when none is usable, reports completion at once and requests a new one.
 */
package com.syrerio.nokialauncher.Admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syrerio.nokialauncher.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callbacks.AppOpenAdLoadListener;

import java.util.Date;

// Manages App Open Ads
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd = null;

    /**
     * Set true here when a request starts; nothing in this class sets it back.
     */
    public boolean isLoading = false;

    public boolean isShowingAd = false;

    public long loadTime = 0;


    /**
     * Check if an ad is loaded and was loaded less than four hours ago.
     */
    public final boolean isAdAvailable() {
        boolean wasLoadTimeLessThanNHoursAgo;
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Four hours is 14,400,000 ms. An ad loaded five hours ago gives a difference of
        // 18,000,000, so it counts as unavailable.
        wasLoadTimeLessThanNHoursAgo = dateDifference < (numMilliSecondsPerHour * 4);
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
    }

    /**
     * Request an ad.
     */
    public final void loadAd(Context context) {
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAdLoadListener(this));

    }

    /**
     * Show the ad if one isn't already showing.
     */
    public final void showAd(
            @NonNull Activity activity, @NonNull MyApplication.OnShowAdCompleteListener onShowAdCompleteListener) {
        // A second call while an ad is on screen returns without calling its listener.
        if (isShowingAd) {
            return;
        }

        if (!isAdAvailable()) {
            onShowAdCompleteListener.onShowAdComplete();
            if(MainActivity.prefsStore.getRemoveAd() == 0) {
                loadAd(activity);
            }
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        // The callback is attached before show so that a dismissal or a failure resets this
        // manager's state.
        appOpenAd.setFullScreenContentCallback(new AdDismissCallback(activity, this, onShowAdCompleteListener));

        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
