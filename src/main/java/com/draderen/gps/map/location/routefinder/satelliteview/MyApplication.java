/*
 * Runs once per process, before any activity. It prepares AppPrefs, gives a FirebaseAnalytics
 * instance to AndroidUtils, initialises the ads SDK and starts loading the app-open ad. The three
 * static flags are shared with the ad code so that screens can tell whether an ad is on screen.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.consent.holder.AppPrefs;
import app.util.AndroidUtils;
import j.AppOpenManager;

/**
 * Sets up what every screen reads before the first one opens: the preferences, analytics, the ads
 * SDK and the app-open ad shown when the app returns to the foreground.
 */
public class MyApplication extends Application {
    /** A splash app-open ad is on screen. */
    public static boolean appOpenShowing;
    /** A foreground app-open ad is on screen. */
    public static boolean isShowingAd;
    /** The last interstitial has been closed (or none was shown). */
    public static boolean interstitialClosed = true;

    /**
     * Created and set loading in onCreate, so screens find an ad request already under way.
     */
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.getInstance(this);
        AndroidUtils.analytics = FirebaseAnalytics.getInstance(this);
        MobileAds.initialize(this);
        appOpenManager = new AppOpenManager(this);
        appOpenManager.loadAd();
    }
}
