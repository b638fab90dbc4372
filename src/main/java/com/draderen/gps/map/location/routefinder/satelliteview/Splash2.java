/*
 * onCreate starts loading the splash app-open ad and an interstitial, then starts
 * SplashCountDownTimer with this activity. showSplashAd and navigateToNextScreen can be reached
 * from more than one callback. The navigated flag makes the move to the next screen happen once
 * and keeps a late ad from showing over it.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;
import app.listeners.AppOpenAdCallback;
import app.listeners.LocaleAwareActivity;
import app.listeners.SplashCountDownTimer;
import appopen.AppOpenAd;

/**
 * Launcher screen: preloads the ads, waits for SplashCountDownTimer, shows the splash app-open ad
 * when one is held, then opens the language screen on first run or the main window after that.
 */
public class Splash2 extends LocaleAwareActivity {
    public static int initialFlag;

    public CountDownTimer progressTimer;
    public TextView loadingText;
    private AppOpenAd splashAd;
    private SplashCountDownTimer splashTimer;
    private boolean navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadingText = findViewById(R.id.loadingText);
        // Called before the ad code runs, as in the other screens; the value is not kept.
        AppPrefs.getInstance(this);
        splashAd = new AppOpenAd(this);
        splashAd.loadAd(this);
        InterstitialAdManager.loadInterstitial(this);
        splashTimer = new SplashCountDownTimer(this);
        splashTimer.start();
    }

    /** With no ad held (or a premium user) the callback moves on at once. */
    public void showSplashAd() {
        // A late call does nothing once the activity is finishing or has already moved on.
        if (isFinishing() || navigated) {
            return;
        }
        splashAd.showAdIfAvailable(this, new AppOpenAdCallback(this, 0));
    }

    /** Runs once: language screen on first run, the main window after that. */
    public void navigateToNextScreen() {
        if (navigated) {
            return;
        }
        // Set before startActivity, so a second caller, such as a timer that fires after the ad
        // callback, returns at the check above.
        navigated = true;
        Intent intent;
        if (AppPrefs.getInstance(this).getBooleanPref("language_first")) {
            intent = new Intent(this, LanguagesActivity.class);
            intent.putExtra("coming_type", "splash");
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so it fires no further into a destroyed activity; it is null if onCreate
        // stopped before creating it.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }
}
