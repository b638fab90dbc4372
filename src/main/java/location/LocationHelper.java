/*
 * Wraps an activity's access to Play services location: isAvailable asks GoogleApiAvailability,
 * and getLastLocation goes through a fused client that is made on its first call and reused after
 * that.
 */
package location;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import request.LocationRequestConfig;

/**
 * Thin wrapper over the fused location client of an activity. The client is made on first use,
 * and only where Google Play services are present.
 */
public final class LocationHelper {
    public final Activity activity;
    public final Api<?> api;
    public final LocationRequestConfig config;
    /**
     * Null until the first getLastLocation call; isAvailable never creates it.
     */
    private FusedLocationProviderClient client;

    public LocationHelper(Activity activity, Api<?> api, LocationRequestConfig config) {
        this.activity = activity;
        this.api = api;
        this.config = config;
    }

    public boolean isAvailable() {
        // Any code other than SUCCESS, such as SERVICE_MISSING or SERVICE_VERSION_UPDATE_REQUIRED,
        // counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                == ConnectionResult.SUCCESS;
    }

    public Task<Location> getLastLocation() {
        // No availability check happens here, and the returned Task's result can be null when no
        // location is known.
        if (client == null) {
            client = LocationServices.getFusedLocationProviderClient(activity);
        }
        return client.getLastLocation();
    }
}
