/*
 * Splash-screen timeout that runs 11 seconds with a tick each second. When it runs out, it cancels
 * the splash's progress timer if one exists, changes the loading text to warn about ads and asks
 * the splash to show its ad.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.draderen.gps.map.location.routefinder.satelliteview.Splash2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.consent.holder.AppPrefs;
import app.ads2.InterstitialAdManager;

public final class SplashCountDownTimer extends CountDownTimer {
    public final Splash2 splash;

    public SplashCountDownTimer(Splash2 splash) {
        super(11000L, 1000L);
        this.splash = splash;
    }

    @Override
    public final void onFinish() {
        Splash2 splash = this.splash;
        CountDownTimer timer = splash.progressTimer;
        // progressTimer may be null. It is cancelled so it can't fire once the ad step has begun.
        if (timer != null) {
            timer.cancel();
        }
        splash.loadingText.setText("This Action May contain Ads");
        splash.showSplashAd();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (AppPrefs.getInstance(this.splash).getBooleanPref("want_splash_interstitial_active")) {
            InterstitialAd ad = InterstitialAdManager.interstitialAd;
        }
    }
}
