/*
 * Style-loaded callback whose target type depends on kind. Kind 0 starts a route search on the
 * route screen. Kind 1 draws the route held by a route-request callback's TestRoute into the route
 * source. Any other kind hands the style to the traffic map's setupStyle.
 */
package app.listeners;

import com.draderen.gps.map.location.routefinder.satelliteview.TestRoute;
import com.draderen.gps.map.location.routefinder.satelliteview.TraficMap;
import com.mapbox.geojson.LineString;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import d2.RouteRequestCallback;

public final class MapStyleLoadedCallback implements Style.OnStyleLoaded {
    public final int kind;
    public final Object target;

    public MapStyleLoadedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStyleLoaded(Style mapStyle) {
        switch (this.kind) {
            case 0:
                TestRoute testRoute = (TestRoute) this.target;
                testRoute.findRoute();
                return;
            case 1:
                RouteRequestCallback routeRequestCallback = (RouteRequestCallback) this.target;
                // This source is added by RouteLayerStyleCallback kind 0. If the style lacks it,
                // the route is simply not drawn.
                GeoJsonSource geoJsonSource = (GeoJsonSource) mapStyle.getSource("route-source-id");
                if (geoJsonSource != null) {
                    // Precision 6 matches the polyline6 geometry asked for in the directions
                    // request. Decoding at precision 5 would scale every coordinate wrongly.
                    geoJsonSource.setGeoJson(LineString.fromPolyline(((TestRoute) routeRequestCallback.target).currentRoute.geometry(), 6));
                }
                return;
            default:
                TraficMap traficMap = (TraficMap) this.target;
                traficMap.setupStyle(mapStyle);
                return;
        }
    }
}
