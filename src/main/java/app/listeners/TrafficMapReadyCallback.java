package app.listeners;

import com.draderen.gps.map.location.routefinder.satelliteview.TraficMap;
import com.mapbox.mapboxsdk.maps.n0_2;

import app.billing.task.MapStyle;

/**
 * Kind 0 also configures mapboxMap.b before style setup; any other kind only sets up the style.
 */
public final class TrafficMapReadyCallback implements n0_2 {
    public final int kind;
    public final TraficMap trafficMap;

    public TrafficMapReadyCallback(TraficMap traficMap, int i) {
        this.kind = i;
        this.trafficMap = traficMap;
    }

    @Override
    public final void a(MapStyle mapStyle) {
        switch (this.kind) {
            case 0:
                this.trafficMap.mapboxMap.b.f(true);
                // 8388611 is Gravity.START.
                this.trafficMap.mapboxMap.b.g(8388611);
                this.trafficMap.setupStyle(mapStyle);
                return;
            default:
                int i = TraficMap.initialFlag;
                this.trafficMap.setupStyle(mapStyle);
                return;
        }
    }
}
