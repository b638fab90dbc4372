/*
 * Acts on a GPS on/off result. Kind 2 shows the GPS dialog when GPS is off; otherwise it takes the
 * helper's last location, falls back to the LocationManager's last fix, and looks up the country.
 * Other kinds show an interstitial with a NavigationCallback for the fragment, or ask it to check
 * GPS when off.
 */
package app.gps;

import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.SwitchedRunnable;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;

import app.ads2.InterstitialAdManager;
import app.home.HomeFragment;
import app.home.NavigationCallback;

/**
 * Runs on the UI thread with the GPS state found by a SwitchedRunnable thread. Kind 2 serves the
 * main window's country lookup, kind 3 the home screen's map tiles.
 */
public final class GpsStateRunnable implements Runnable {
    public final int kind;
    public final SwitchedRunnable source;
    public final boolean gpsEnabled;

    public GpsStateRunnable(int kind, SwitchedRunnable source, boolean gpsEnabled) {
        this.kind = kind;
        this.source = source;
        this.gpsEnabled = gpsEnabled;
    }

    @Override
    public void run() {
        // Every kind other than 2 takes the home branch, so 3 is never checked itself.
        if (kind == 2) {
            MainActivity activity = (MainActivity) source.getTarget();
            if (!gpsEnabled) {
                activity.showGpsDialog();
                return;
            }
            // The source's operand carries the LocationManager for the fallback.
            LocationManager lm = (LocationManager) source.getOperand();
            if (activity.locationHelper.isAvailable()) {
                // Bound to the activity, so the listener is dropped if the activity stops before
                // the task completes.
                activity.locationHelper.getLastLocation().addOnCompleteListener(activity, task -> {
                    // A failed task and a null result both fall back to the LocationManager.
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    lookUpCountry(activity, location != null ? location : lastKnown(lm));
                });
            } else {
                lookUpCountry(activity, lastKnown(lm));
            }
        } else {
            HomeFragment fragment = (HomeFragment) source.getTarget();
            if (gpsEnabled) {
                InterstitialAdManager.getInstance().showInterstitial(fragment.hostActivity(), new NavigationCallback(fragment, 7));
            } else {
                fragment.gpsCheck();
            }
        }
    }

    /** The geocoder blocks, so the lookup runs on a worker thread; no location does nothing. */
    private static void lookUpCountry(MainActivity activity, Location location) {
        if (location != null) {
            new Thread(() -> activity.updateCountryFromLocation(location)).start();
        }
    }

    /**
     * Missing permission shows up as SecurityException, caught below, which returns null and so
     * skips the lookup.
     */
    @SuppressWarnings("MissingPermission")
    private static Location lastKnown(LocationManager lm) {
        try {
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // GPS provider first, network provider when GPS has no fix; null if both are empty.
            return location != null ? location : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
