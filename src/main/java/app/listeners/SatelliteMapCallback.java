/*
 * Passes a freshly loaded map style to SatelliteView.applyStyle. Every mode takes the same path,
 * so mode changes nothing here. The reset in SatellitePlaceSearchClickListener creates it with
 * mode 2.
 */
package app.listeners;

import com.draderen.gps.map.location.routefinder.satelliteview.SatelliteView;
import com.mapbox.mapboxsdk.maps.Style;


public final class SatelliteMapCallback implements Style.OnStyleLoaded {

    public final int mode;
    public final SatelliteView mapView;

    public SatelliteMapCallback(SatelliteView mainActivity, int mode) {
        this.mode = mode;
        this.mapView = mainActivity;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        int mode = this.mode;
        SatelliteView mapView = this.mapView;
        switch (mode) {
            case 0:
                mapView.applyStyle(style);
                return;
            case 1:
                mapView.applyStyle(style);
                return;
            default:
                mapView.applyStyle(style);
                return;
        }
    }
}
