/*
 * Routes full-screen ad events in one of two modes chosen by the constructor. Mode 0 serves an
 * app-open ad: it keeps AppOpenAd.ad and MyApplication.appOpenShowing in step with what is on
 * screen, has the manager reset on dismissal, and passes dismissals and show failures to the given
 * callback. Mode 1 turns dismissal and showing into onAdClosed and onAdOpened calls on a mediation
 * banner listener, with the adapter as the source. It ignores show failures.
 */
package app.ads2;

import android.util.Log;

import com.draderen.gps.map.location.routefinder.satelliteview.MyApplication;
import com.google.ads.mediation.AbstractAdViewAdapter;

import app.listeners.AppOpenAdCallback;
import com.google.android.gms.ads.AdError;
import appopen.AppOpenAd;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final int mode;
    /**
     * target and listener swap roles between modes. In mode 0, target is the callback to notify
     * and listener is the manager; in mode 1, target is the adapter and listener is the mediation
     * listener.
     */
    public final Object target;
    public final Object listener;

    public FullScreenContentCallback(AppOpenAd appOpenAdManager, AppOpenAdCallback appOpenAdCallback) {
        this.mode = 0;
        this.listener = appOpenAdManager;
        this.target = appOpenAdCallback;
    }

    public FullScreenContentCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.mode = 1;
        this.target = abstractAdViewAdapter;
        this.listener = mediationBannerListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                // Shared state is cleared and the manager reset before the callback runs, so the
                // callback sees no ad held and none showing.
                AppOpenAd.ad = null;
                MyApplication.appOpenShowing = false;
                Log.d("AppOpenManager", "onAdDismissedFullScreenContent.");
                AppOpenAd appOpenAd = (AppOpenAd) this.listener;
                appOpenAd.resetAd();
                ((com.google.android.gms.ads.FullScreenContentCallback) this.target).onAdDismissedFullScreenContent();
                return;
            default:
                ((MediationBannerListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                MyApplication.appOpenShowing = false;
                Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.code + " : " + adError.message);
                ((com.google.android.gms.ads.FullScreenContentCallback) this.target).onAdFailedToShowFullScreenContent(adError);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("AppOpenManager", "onAdShowedFullScreenContent.");
                MyApplication.appOpenShowing = true;
                return;
            default:
                ((MediationBannerListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
        }
    }
}
