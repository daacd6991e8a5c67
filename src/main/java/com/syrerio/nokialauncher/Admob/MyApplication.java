/*
 * Starts the Mobile Ads SDK and shows an app-open ad whenever the process comes to the foreground.
 * It records the last started activity through activity lifecycle callbacks and observes the
 * process lifecycle. Both the foreground event and explicit showAdIfAvailable calls go to the one
 * AppOpenAdManager created in onCreate.
 */
package com.syrerio.nokialauncher.Admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import callbacks.AdInitListener;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  public static final int DEFAULT_VALUE = 0;
  public AppOpenAdManager appOpenAdManager;
  public Activity currentActivity;

  public interface OnShowAdCompleteListener {
    void onShowAdComplete(); // Interface to handle ad completion event
  }

  @Override
  public void onCreate() {
    super.onCreate();
    registerActivityLifecycleCallbacks(this); // Register for activity lifecycle events
    MobileAds.initialize(this, new AdInitListener(0)); // Initialize Mobile Ads SDK
    // ON_START of ProcessLifecycleOwner fires when the app as a whole enters the foreground, not
    // once per activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this); // Add lifecycle observer
    appOpenAdManager = new AppOpenAdManager(); // Initialize the AppOpenAdManager
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onMoveToForeground() {
    // The ad is shown on currentActivity, and the completion listener here does nothing.
    appOpenAdManager.showAd(currentActivity, () -> {}); // Show ad when the app moves to foreground
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    // Skipped while an ad is on screen, so an activity started during the ad does not replace the
    // one later ads are shown on.
    if (!appOpenAdManager.isShowingAd) {
      currentActivity = activity; // Set current activity if not showing an ad
    }
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
  }

  /**
   * Lets an activity request the ad itself with its own completion listener. The manager still
   * refuses while an ad is already showing.
   */
  public void showAdIfAvailable(
      @NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
    appOpenAdManager.showAd(activity, onShowAdCompleteListener); // Show ad if available
  }
}
