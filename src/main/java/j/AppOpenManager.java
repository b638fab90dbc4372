/*
 * Shows an app-open ad when the app comes back to the foreground. The constructor registers the
 * instance for lifecycle callbacks. Started and stopped events keep a count of started activities,
 * and a drop to zero outside a configuration change marks the app as backgrounded. The next start
 * from zero calls showAdIfAvailable, which shows the held ad or, when none is held, calls loadAd.
 * The ad and the loading flag are static, so all instances share them.
 */
package j;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.draderen.gps.map.location.routefinder.satelliteview.MyApplication;
import com.draderen.gps.map.location.routefinder.satelliteview.Splash2;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.consent.holder.AppPrefs;
import app.listeners.AppOpenAdCallback;
import grpc.util.ListUtils;

/**
 * App-open ad shown when the app comes back to the foreground. The foreground is tracked through
 * the activity lifecycle: the app is in front while at least one activity is started.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by the load callback; while it is null, showAdIfAvailable loads instead of showing, and
     * loadAd may start a load.
     */
    public static AppOpenAd currentAd;
    /**
     * True from the start of a load until either callback runs, so any further loadAd calls in
     * between return at once.
     */
    public static boolean loading;

    private final Application application;
    /**
     * Kept at zero or above, because onActivityStopped only decrements a positive count.
     */
    private int startedActivities;
    private boolean wentToBackground;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        AppPrefs.getInstance(application);
        if (AppPrefs.isInAppPremium() || loading || currentAd != null || !ListUtils.isOnline(application)) {
            return;
        }
        loading = true;
        AppOpenAd.load(application, application.getString(R.string.app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object appOpenAd) {
                        currentAd = (AppOpenAd) appOpenAd;
                        loading = false;
                        Log.d("AppOpenManager", "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loading = false;
                        Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.code + " " + loadAdError.message);
                    }
                });
    }

    /** Shows the held ad over the given activity when nothing forbids it; otherwise loads one. */
    public void showAdIfAvailable(Activity activity) {
        AppPrefs.getInstance(application);
        if (AppPrefs.isInAppPremium() || MyApplication.isShowingAd || !MyApplication.interstitialClosed
                || activity instanceof Splash2 || activity instanceof RemoveAdsActivity) {
            return;
        }
        if (currentAd == null) {
            loadAd();
            return;
        }
        currentAd.setFullScreenContentCallback(new AppOpenAdCallback(this, 1));
        currentAd.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Only the step from 0 to 1 counts: moving between activities starts the new one (count 2)
        // before the old one stops (count 1), so no ad appears.
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false;
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        // A rotation stops the activity with isChangingConfigurations true, so the count can reach
        // 0 without setting the flag, and the restart right after shows no ad.
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
