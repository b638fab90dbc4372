/*
 * Asks LocationManager for one location and reports it once, on the main thread. request first
 * takes the newest last-known fix across the enabled providers. When there is none, it subscribes
 * to one provider and posts a timeout, and whichever comes first, the first fix or the timeout,
 * ends the task. Every path calls finish, which records the result once and posts the listener.
 */
package locating;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * One request for the device's location, answered from android.location.LocationManager: the
 * newest last-known fix of any provider, or else the first fresh fix within {@link #TIMEOUT_MS}.
 * {@link #result} stays null when no fix can be had (no permission, no provider, timeout).
 */
public final class LocationRequestTask {

    public interface OnCompleteListener {
        void onComplete(LocationRequestTask task);
    }

    /** How long to wait for a fresh fix when no last-known location exists. */
    public static final long TIMEOUT_MS = 15000L;

    /**
     * Null both before completion and when no fix was found, so isComplete tells the two cases
     * apart.
     */
    public Location result;
    private boolean complete;

    /** Throws IllegalStateException while the request is still running. */
    public void checkComplete() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    public boolean isComplete() {
        return complete;
    }

    /** Starts a request; the listener runs once, on the main thread, after it completes. */
    public static LocationRequestTask request(Context context, final OnCompleteListener listener) {
        final LocationRequestTask task = new LocationRequestTask();
        // Every completion posts through this main-looper handler, so onComplete runs on the main
        // thread; when request itself runs there, onComplete runs only after request returns.
        final Handler handler = new Handler(Looper.getMainLooper());
        final LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            task.finish(handler, null, listener);
            return task;
        }
        try {
            Location best = null;
            List<String> providers = manager.getProviders(true);
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                // The strict > keeps the earlier provider on ties: gps at 1000 followed by network
                // at 1000 keeps gps, while network at 1200 replaces it.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            // With no enabled provider nothing could answer, so the task ends at once with null
            // instead of waiting out the timeout.
            if (best != null || providers.isEmpty()) {
                task.finish(handler, best, listener);
                return task;
            }
            final String provider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                    : providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : providers.get(0);
            // The one-slot array lets the timeout lambda, which is made first, reach the listener
            // that is assigned after it.
            final LocationListener[] updates = new LocationListener[1];
            final Runnable timeout = () -> {
                manager.removeUpdates(updates[0]);
                task.finish(handler, null, listener);
            };
            updates[0] = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    handler.removeCallbacks(timeout);
                    task.finish(handler, location, listener);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Zero interval and zero distance ask for the next fix as soon as possible; the
            // listener unregisters on the first one.
            manager.requestLocationUpdates(provider, 0L, 0f, updates[0], Looper.getMainLooper());
            handler.postDelayed(timeout, TIMEOUT_MS);
        } catch (SecurityException e) {
            // No location permission: the request ends without a fix.
            task.finish(handler, null, listener);
        }
        return task;
    }

    private void finish(Handler handler, Location location, OnCompleteListener listener) {
        // The first call wins: a fix arriving together with the timeout is dropped here.
        if (complete) {
            return;
        }
        result = location;
        complete = true;
        handler.post(() -> listener.onComplete(this));
    }
}
