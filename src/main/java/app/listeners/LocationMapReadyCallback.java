package app.listeners;

import com.draderen.gps.map.location.routefinder.satelliteview.ActivityCurrentLocation;
import com.mapbox.mapboxsdk.maps.n0_2;

import app.billing.task.MapStyle;

/**
 * Style-loaded callback for ActivityCurrentLocation; every kind runs the same style setup, so kind
 * does not change behaviour.
 */
public final class LocationMapReadyCallback implements n0_2 {
    public final int kind;
    public final ActivityCurrentLocation activity;

    public LocationMapReadyCallback(ActivityCurrentLocation activityCurrentLocation, int i) {
        this.kind = i;
        this.activity = activityCurrentLocation;
    }

    @Override
    public final void a(MapStyle mapStyle) {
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
