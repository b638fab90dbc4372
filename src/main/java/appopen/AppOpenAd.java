/*
 * Manages a single app-open ad held in static fields, so every instance sees the same ad and the
 * same loading flag. loadAd starts a Mobile Ads request that reports to AppOpenLoadCallback.
 * showAdIfAvailable attaches a FullScreenContentCallback and shows the ad. resetAd clears the slot
 * and loads again.
 */
package appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdRequest;

import app.ads2.AppOpenLoadCallback;
import app.ads2.FullScreenContentCallback;
import app.consent.holder.AppPrefs;
import app.listeners.AppOpenAdCallback;
import grpc.util.ListUtils;

/**
 * The splash screen's app-open ad: loads one ad ahead and shows it when the splash ends. When there
 * is nothing to show (premium user, no ad yet) the callback is told at once, so the splash moves on.
 */
public final class AppOpenAd {
    public static com.google.android.gms.ads.appopen.AppOpenAd ad;
    public static boolean loading;

    private final Context context;

    public AppOpenAd(Context context) {
        // The application context outlives any activity, so resetAd can start a later load without
        // holding on to a screen.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void loadAd(Context ctx) {
        AppPrefs.getInstance(ctx);
        // These checks keep at most one request in flight and one ad held, and skip loading for
        // premium users or when offline.
        if (AppPrefs.isInAppPremium() || loading || ad != null || !ListUtils.isOnline(ctx)) {
            return;
        }
        loading = true;
        Log.d("AppOpenManager", "loadAd: request");
        com.google.android.gms.ads.appopen.AppOpenAd.load(ctx, ctx.getString(R.string.app_open_id),
                new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    public void showAdIfAvailable(Activity activity, AppOpenAdCallback callback) {
        AppPrefs.getInstance(activity);
        if (AppPrefs.isInAppPremium() || ad == null) {
            callback.onAdDismissedFullScreenContent();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback(this, callback));
        ad.show(activity);
    }

    /** Drops the shown ad and starts loading the next one. */
    public void resetAd() {
        ad = null;
        loading = false;
        // loading has to be cleared first; otherwise loadAd would return at its guard and no new
        // ad would load.
        loadAd(context);
    }
}
