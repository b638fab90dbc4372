/*
 * Relays full-screen app-open ad events to one of two targets, chosen by kind and cast on each
 * call. Kind 0 targets the splash screen, which moves on to its next screen whether the ad is
 * dismissed or fails to show. Any other kind targets the app-open manager and drives the shared
 * MyApplication.isShowingAd flag. Only kind 1 raises that flag when the ad shows, while every
 * non-zero kind lowers it on dismissal or failure.
 */
package app.listeners;

import android.util.Log;

import com.draderen.gps.map.location.routefinder.satelliteview.MyApplication;
import com.draderen.gps.map.location.routefinder.satelliteview.Splash2;

import j.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public AppOpenAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Splash2 splash2 = (Splash2) this.target;
                splash2.navigateToNextScreen();
                return;
            default:
                // The dismissed ad is dropped as the current ad before loadAd runs, so the ad that
                // was already shown is no longer held.
                AppOpenManager.currentAd = null;
                MyApplication.isShowingAd = false;
                Log.d("AppOpenManager", "onAdDismissedFullScreenContent.");
                ((AppOpenManager) this.target).loadAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                Splash2 splash2 = (Splash2) this.target;
                splash2.navigateToNextScreen();
                return;
            default:
                // On a show failure only the flag is reset. The current ad is kept and no reload
                // starts, unlike the dismissal path.
                MyApplication.isShowingAd = false;
                Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent: " + error.code + " : " + error.message);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 1:
                Log.d("AppOpenManager", "onAdShowedFullScreenContent.");
                MyApplication.isShowingAd = true;
                return;
            default:
                return;
        }
    }
}
