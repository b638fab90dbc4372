/*
 * Style-loaded callback for the traffic map that finishes map setup once a style is ready. The
 * compass settings are applied first, and then setupStyle receives the loaded style.
 */
package app.listeners;

import android.view.Gravity;

import com.draderen.gps.map.location.routefinder.satelliteview.TraficMap;
import com.mapbox.mapboxsdk.maps.Style;


/**
 * Kind 0 also turns the compass on before style setup; any other kind only sets up the style.
 */
public final class TrafficMapReadyCallback implements Style.OnStyleLoaded {
    public final int kind;
    public final TraficMap trafficMap;

    public TrafficMapReadyCallback(TraficMap traficMap, int kind) {
        this.kind = kind;
        this.trafficMap = traficMap;
    }

    @Override
    public final void onStyleLoaded(Style mapStyle) {
        switch (this.kind) {
            case 0:
                this.trafficMap.map.getUiSettings().setCompassEnabled(true);
                // Gravity.START puts the compass on the leading edge, which follows right-to-left
                // layouts instead of a fixed left or right side.
                this.trafficMap.map.getUiSettings().setCompassGravity(Gravity.START);
                this.trafficMap.setupStyle(mapStyle);
                return;
            default:
                this.trafficMap.setupStyle(mapStyle);
                return;
        }
    }
}
