/*
 * Receives the outcome of an app-open ad load and records it in static fields of AppOpenAd from
 * the appopen package. A failure clears the shared loading flag and logs the error code and
 * message. A success stores the ad in AppOpenAd.ad before clearing the flag, so the flag is false
 * after either outcome.
 */
package app.ads2;

import android.util.Log;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;
import appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;

public final class AppOpenLoadCallback extends AppOpenAdLoadCallback {
    public final AppOpenAd manager;

    public AppOpenLoadCallback(AppOpenAd appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAd.loading = false;
        Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.code + " " + loadAdError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The result arrives as Object and is cast to the SDK's app-open ad type before being
        // stored.
        com.google.android.gms.ads.appopen.AppOpenAd loadedAd = (com.google.android.gms.ads.appopen.AppOpenAd) obj;
        Log.d("AppOpenManager", "onCreate: ad loaded");
        AppOpenAd.ad = loadedAd;
        AppOpenAd.loading = false;
        new Date().getTime();
        this.manager.getClass();
        Log.d("AppOpenManager", "onAdLoaded.");
    }
}
