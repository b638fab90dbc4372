/*
 * A Runnable, sent to a worker thread, that either sets up a native ad request for the famous
 * places screen or passes the container to a kind-21 action. Each path goes back to the main
 * thread through runOnUiThread.
 */
package loaders;

import android.widget.FrameLayout;

import app.consent.holder.AppPrefs;
import app.ui2.ObjectHolder;
import app.ui4.ActionRunnable;
import com.draderen.gps.map.location.routefinder.satelliteview.FamousPlaces;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Kind 21, run on a worker thread: fills the famous places native-ad slot, or hides it for
 * premium users and when the slot is switched off.
 */
public final class PlacesLoader implements Runnable {
    public final FamousPlaces activity;
    public final int kind;

    public PlacesLoader(FamousPlaces activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        FrameLayout container = activity.findViewById(R.id.nativeAdContainer);
        if (AppPrefs.isInAppPremium() || !activity.nativeAdEnabled) {
            activity.runOnUiThread(new ActionRunnable(21, activity, container));
            return;
        }
        // The AdLoader is built and its request started inside runOnUiThread, on the main thread;
        // ObjectHolder with kind 13 receives the loaded native ad together with the container.
        activity.runOnUiThread(() -> new AdLoader.Builder(activity, activity.getString(R.string.native_id))
                .forNativeAd(new ObjectHolder(activity, container, 13))
                .build()
                .loadAd(new AdRequest.Builder().build()));
    }
}
