/*
 * The target must be a HomeFragment. On the calling thread, the task initializes MobileAds and
 * decides from the premium flag and connectivity whether an ad may show. The view work is then
 * posted to the fragment's handler. That block either hides the native-ad container or starts an
 * AdLoader, whose native-ad callback is an ObjectHolder built from the fragment, the container and
 * kind.
 */
package tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.consent.holder.AppPrefs;
import app.home.HomeFragment;
import app.ui2.ObjectHolder;

/**
 * Kind 23, run on a worker thread: starts the ads SDK, then on the UI thread fills the home
 * screen's native-ad slot, or hides it for premium users and offline.
 */
public final class LocationLoader implements Runnable {
    public final Object target;
    public final int kind;

    public LocationLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeFragment fragment = (HomeFragment) target;
        Context context = fragment.getContext();
        // A detached fragment has no context; the task then does nothing and leaves the slot as it
        // was.
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        MobileAds.initialize(appContext);
        FrameLayout container = fragment.binding.nativeAdLayout;
        // Computed before posting, so the lambda captures a fixed decision and both checks run off
        // the UI thread.
        boolean show = !AppPrefs.isInAppPremium() && isOnline(appContext);
        fragment.handler.post(() -> {
            if (!show) {
                container.setVisibility(View.GONE);
                return;
            }
            // The ad unit id comes from the native_id string resource.
            new AdLoader.Builder(appContext, appContext.getString(R.string.native_id))
                    .forNativeAd(new ObjectHolder(fragment, container, kind))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        });
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline. isConnectedOrConnecting
        // also treats a connection still being set up as online.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
