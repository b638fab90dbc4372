/*
 * Opens a home-screen activity when the ad flow calls navigate(), choosing the screen by a numeric
 * code. Most codes launch their activity through the host's launchIntent and then show the host's
 * remove-ads prompt. Code 0 first needs camera permission, and code 6 first checks whether GPS is
 * enabled. Codes 3 and 6 also write the shared host.intent field, and the default case launches
 * whatever that field currently holds, so earlier writers decide which screen it opens.
 */
package app.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import com.draderen.gps.map.location.routefinder.satelliteview.ActivitySevenWonder;
import com.draderen.gps.map.location.routefinder.satelliteview.AnalogSpeedMeter;
import com.draderen.gps.map.location.routefinder.satelliteview.CompassCamera;
import com.draderen.gps.map.location.routefinder.satelliteview.CountriesListActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.FamousPlaces;
import com.draderen.gps.map.location.routefinder.satelliteview.ISDCode;
import com.draderen.gps.map.location.routefinder.satelliteview.WorldClock;

import androidx.core.content.ContextCompat;

import app.ads2.NavigationAction;

/**
 * Opens a home-screen activity once the interstitial ad flow has finished.
 */
public final class NavigationCallback implements NavigationAction {
    public final HomeFragment host;

    /**
     * Codes 0 to 6 select a fixed screen, and any other value reuses host.intent.
     */
    public final int index;

    public NavigationCallback(HomeFragment host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void navigate() {
        switch (index) {
            case 0:
                // Without camera permission it only requests it with request code 1; the camera
                // screen is not opened on this call and no prompt is shown.
                if (ContextCompat.checkSelfPermission(host.hostContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(host.hostActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    host.launchIntent(new Intent(host.hostContext(), CompassCamera.class));
                    host.showRemoveAdsPrompt(host.hostActivity());
                }
                break;
            case 1:
                host.launchIntent(new Intent(host.hostContext(), CountriesListActivity.class));
                host.showRemoveAdsPrompt(host.hostActivity());
                break;
            case 2:
                host.launchIntent(new Intent(host.hostContext(), ISDCode.class));
                host.showRemoveAdsPrompt(host.hostActivity());
                break;
            case 3:
                // Storing WorldClock in host.intent leaves the field pointing at it, so a later
                // default-case launch would open the world clock again.
                host.intent = new Intent(host.hostContext(), WorldClock.class);
                host.launchIntent(host.intent);
                host.showRemoveAdsPrompt(host.hostActivity());
                break;
            // The famous-places case launches without the remove-ads prompt.
            case 4:
                host.launchIntent(new Intent(host.hostContext(), FamousPlaces.class));
                break;
            case 5:
                host.launchIntent(new Intent(host.hostContext(), ActivitySevenWonder.class));
                host.showRemoveAdsPrompt(host.hostActivity());
                break;
            case 6:
                // The target is kept in host.intent because the background task reads the field
                // later instead of capturing this intent.
                host.intent = new Intent(host.hostContext(), AnalogSpeedMeter.class);

                LocationManager locationManager = (LocationManager) host.hostActivity().getSystemService(Context.LOCATION_SERVICE);
                // The GPS check runs on a new background thread; the launch or gpsCheck is posted
                // back to the UI thread. host.intent is read only when that runs, so a later
                // reassignment can change which screen opens. This case shows no remove-ads
                // prompt.
                Thread thr = new Thread(() -> {
                    // A missing LocationManager is treated the same as GPS being off, which leads
                    // to gpsCheck instead of a launch.
                    boolean gpsOn = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    host.handler.post(() -> {
                    if (gpsOn) {
                        // GPS is enabled, launch the intent for speedometer activity
                        host.launchIntent(host.intent);

                    } else {
                        // GPS is not enabled, prompt user to enable GPS in settings
                        host.gpsCheck();

                    }
                    });
                });
                thr.start();
                break;
            // The default case opens host.intent as last assigned, whether by another case here or
            // by the menu listener.
            default:
                host.launchIntent(host.intent);
                host.showRemoveAdsPrompt(host.hostActivity());
                break;
        }
    }
}
