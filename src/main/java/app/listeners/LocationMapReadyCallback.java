/*
 * Style-loaded callback for the current-location screen. Whatever its kind, it passes the activity
 * and the loaded style to ActivityCurrentLocation's static setupStyle, so kind only tells
 * instances apart. Style work waits here until the map has a loaded style to add to.
 */
package app.listeners;

import com.draderen.gps.map.location.routefinder.satelliteview.ActivityCurrentLocation;
import com.mapbox.mapboxsdk.maps.Style;


public final class LocationMapReadyCallback implements Style.OnStyleLoaded {
    public final int kind;
    public final ActivityCurrentLocation activity;

    public LocationMapReadyCallback(ActivityCurrentLocation activityCurrentLocation, int kind) {
        this.kind = kind;
        this.activity = activityCurrentLocation;
    }

    @Override
    public final void onStyleLoaded(Style mapStyle) {
        switch (this.kind) {
            case 0:
                ActivityCurrentLocation.setupStyle(this.activity, mapStyle);
                return;
            default:
                ActivityCurrentLocation.setupStyle(this.activity, mapStyle);
                return;
        }
    }
}
