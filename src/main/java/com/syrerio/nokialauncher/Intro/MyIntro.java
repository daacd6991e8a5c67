/*
 * Runs the first-start introduction: six slides built from layouts, a status bar, vibration and a
 * depth animation. Ads are initialized after the slides are added. An interstitial is requested
 * only when getRemoveAd() returns 0, and the load callback gets this activity. Skip and Done show
 * interstitialAd when it is not null. When it is null, they request an ad again under the same
 * condition and open MainActivity directly. This class reads interstitialAd but never assigns it.
 */
package com.syrerio.nokialauncher.Intro;

import android.content.Intent;
import android.os.Bundle;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;
import com.github.paolorotolo.appintro.AppIntro;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AdInitListener;

import adload.IntroAdLoadCallback;

public class MyIntro extends AppIntro {

    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public InterstitialAd interstitialAd;

    @Override
    public void init(Bundle savedInstanceState) {
        // The slides appear in the order they are added, app_intro1 through app_intro6.
        addSlide(AppIntroSampleSlider.newInstance(
                R.layout.app_intro1));
        addSlide(AppIntroSampleSlider.newInstance(
                R.layout.app_intro2));
        addSlide(AppIntroSampleSlider.newInstance(
                R.layout.app_intro3));
        addSlide(AppIntroSampleSlider.newInstance(
                R.layout.app_intro4));
        addSlide(AppIntroSampleSlider.newInstance(
                R.layout.app_intro5));
        addSlide(AppIntroSampleSlider.newInstance(
                R.layout.app_intro6));

        showStatusBar(true);
        showSkipButton(false);
        setVibrate(true);
        setVibrateIntensity(30);

        setDepthAnimation();
        MobileAds.initialize(this, new AdInitListener(2));

        // prefsStore is a static field of MainActivity, so it must already be set when the intro
        // starts.
        if (MainActivity.prefsStore.getRemoveAd() == 0) {
            loadAd();
        }
    }


    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getBaseContext(), AD_UNIT_ID, adRequest,
                new IntroAdLoadCallback(this, 0));
    }

    @Override
    public void onSkipPressed() {
        // When the ad is shown, MainActivity is not started from this method.
        if (interstitialAd != null) {
            interstitialAd.show(MyIntro.this);
        } else {
            if (MainActivity.prefsStore.getRemoveAd() == 0) {
                loadAd();
            }
            Intent it3 = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK is set because the intent is started with the application context rather
            // than an activity context.
            it3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it3);
        }


    }

    @Override
    public void onDonePressed() {
        // Only Done records setShowFist(true); Skip leads to MainActivity without setting it.
        MainActivity.prefsStore.setShowFist(true);
        if (interstitialAd != null) {
            interstitialAd.show(MyIntro.this);
        } else {
            if (MainActivity.prefsStore.getRemoveAd() == 0) {
                loadAd();
            }
            Intent it3 = new Intent(getApplicationContext(), MainActivity.class);
            it3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it3);
        }

    }

    /**
     * Slide changes and Next presses trigger no extra action here.
     */
    @Override
    public void onSlideChanged() {

    }

    @Override
    public void onNextPressed() {

    }
}
