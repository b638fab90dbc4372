/*
 * When a style loads, kind 0 prepares the route screen's map and sends a directions request, and
 * other kinds attach a building plugin to the new style. For kind 0 it adds a line layer and a pin
 * symbol layer, then their GeoJSON sources: an empty route source and an icon source holding the
 * origin and destination points. It then checks origin, destination and the optional waypoint,
 * approach and target lists, and formats them into request parameters. Finally it builds a driving
 * directions request for polyline6 geometry and enqueues it with a RouteRequestCallback that
 * receives the response later.
 */
package app.listeners;

import android.graphics.Color;

import com.draderen.gps.map.location.routefinder.satelliteview.TestRoute;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.core.utils.FormatUtils;
import com.mapbox.core.utils.MapboxUtils;
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.utils.ColorUtils;

import d2.RouteRequestCallback;
import app.transition.InvalidRequestException;
import pe.BuildingStyleListener;

import java.util.ArrayList;

public final class RouteLayerStyleCallback implements Style.OnStyleLoaded {
    public final int kind;
    public final Object target;

    public RouteLayerStyleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStyleLoaded(Style mapStyle) {
        switch (this.kind) {
            case 0:
                TestRoute testRoute = (TestRoute) this.target;
                // The layer names its source only by the id "route-source-id". That source is
                // added a few steps below and later filled with route geometry by
                // MapStyleLoadedCallback kind 1.
                LineLayer lineLayer = new LineLayer("route-layer-id", "route-source-id");
                PropertyValue[] lineProperties = new PropertyValue[4];
                lineProperties[0] = new LayoutPropertyValue("line-cap", "round");
                lineProperties[1] = new LayoutPropertyValue("line-join", "round");
                // Round caps and joins at width 5 keep the drawn route smooth at its ends and
                // bends, in color #009688.
                Float lineWidth = 5.0f;
                lineProperties[2] = new PaintPropertyValue("line-width", lineWidth);
                String lineColor = ColorUtils.colorToRgbaString(Color.parseColor("#009688"));
                lineProperties[3] = new PaintPropertyValue("line-color", lineColor);
                lineLayer.setProperties(lineProperties);
                mapStyle.addLayer(lineLayer);
                // Draws the image registered under "red-pin-icon-id" at each point of
                // icon-source-id. That image must already be in the style, or no pins appear.
                Layer symbolLayer = new SymbolLayer("icon-layer-id", "icon-source-id");
                PropertyValue[] iconProperties = new PropertyValue[4];
                iconProperties[0] = new LayoutPropertyValue("icon-image", "red-pin-icon-id");
                Boolean bool = Boolean.TRUE;
                // Ignoring placement and allowing overlap keeps both pins visible even when they
                // collide with each other or with map labels.
                iconProperties[1] = new LayoutPropertyValue("icon-ignore-placement", bool);
                iconProperties[2] = new LayoutPropertyValue("icon-allow-overlap", bool);
                // Shifts each pin 9 units upward from its point.
                Float[] iconOffset = {0.0f, -9.0f};
                iconProperties[3] = new LayoutPropertyValue("icon-offset", iconOffset);
                symbolLayer.setProperties(iconProperties);
                mapStyle.addLayer(symbolLayer);
                GeoJsonSource geoJsonSource = new GeoJsonSource("route-source-id");
                // Starts as an empty feature collection, so the line layer has valid data until
                // the directions response supplies the route.
                geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(new ArrayList()));
                mapStyle.addSource(geoJsonSource);
                // Precondition (checked by TestRoute.findRoute): origin and destination are non-null, since both are dereferenced
                // here before any of the checks below.
                FeatureCollection pinFeatures = FeatureCollection.fromFeatures(new Feature[]{Feature.fromGeometry(Point.fromLngLat(testRoute.originPoint.longitude(), testRoute.originPoint.latitude())), Feature.fromGeometry(Point.fromLngLat(testRoute.destination.longitude(), testRoute.destination.latitude()))});
                GeoJsonSource iconSource = new GeoJsonSource("icon-source-id");
                iconSource.setGeoJson(pinFeatures);
                mapStyle.addSource(iconSource);
                MapboxMap mapboxMap = testRoute.map;
                Point origin = testRoute.originPoint;
                Point destination = testRoute.destination;
                // These builder-style lists all stay empty, so only origin and destination reach
                // the request. The checks below still run, so a non-empty list would be validated
                // the same way.
                ArrayList bearings = new ArrayList<>();
                ArrayList coordinates = new ArrayList<>();
                ArrayList annotations = new ArrayList<>();
                ArrayList radiuses = new ArrayList<>();
                ArrayList approaches = new ArrayList<>();
                ArrayList waypointIndices = new ArrayList<>();
                ArrayList waypointNames = new ArrayList<>();
                ArrayList waypointTargets = new ArrayList<>();
                String accessToken = testRoute.getString(R.string.mapbox_access_token);
                if (accessToken == null) {
                    throw new NullPointerException("Null accessToken");
                }
                // Origin is inserted at index 0 and destination appended, giving [origin,
                // destination]. If either is missing, the size drops below 2 and the request is
                // refused.
                if (origin != null) {
                    coordinates.add(0, origin);
                }
                if (destination != null) {
                    coordinates.add(destination);
                }
                if (coordinates.size() < 2) {
                    throw new InvalidRequestException("An origin and destination are required before making the directions API request.", 0);
                }
                // Waypoint indices need at least two entries, the first being 0, the last being
                // coordinates.size() - 1, and the inner ones within range. With two coordinates,
                // [0, 1] passes while [0] or [1, 1] fails.
                if (!waypointIndices.isEmpty()) {
                    if (waypointIndices.size() < 2) {
                        throw new InvalidRequestException("Waypoints must be a list of at least two indexes separated by ';'", 0);
                    }
                    if (((Integer) waypointIndices.get(0)).intValue() != 0 || ((Integer) waypointIndices.get(waypointIndices.size() - 1)).intValue() != coordinates.size() - 1) {
                        throw new InvalidRequestException("Waypoints must contain indices of the first and last coordinates", 0);
                    }
                    for (int index = 1; index < waypointIndices.size() - 1; index++) {
                        if (((Integer) waypointIndices.get(index)).intValue() < 0 || ((Integer) waypointIndices.get(index)).intValue() >= coordinates.size()) {
                            throw new InvalidRequestException("Waypoints index too large (no corresponding coordinate)", 0);
                        }
                    }
                }
                // Names are joined with ';' only when present; an empty list yields null.
                String waypointNamesParam = !waypointNames.isEmpty() ? waypointNames.isEmpty() ? null : FormatUtils.join(";", waypointNames, false) : null;
                String waypointTargetsParam;
                if (!waypointTargets.isEmpty()) {
                    // One target per coordinate is required, so two coordinates need exactly two
                    // targets.
                    if (waypointTargets.size() != coordinates.size()) {
                        throw new InvalidRequestException("Number of waypoint targets must match  the number of waypoints provided.", 0);
                    }
                    waypointTargetsParam = FormatUtils.formatPointsList(waypointTargets);
                } else {
                    waypointTargetsParam = null;
                }
                String approachesParam;
                if (!approaches.isEmpty()) {
                    if (approaches.size() != coordinates.size()) {
                        throw new InvalidRequestException("Number of approach elements must match number of coordinates provided.", 0);
                    }
                    approachesParam = FormatUtils.formatApproaches(approaches);
                    // formatApproaches returns null for any value other than curb or unrestricted,
                    // and that is reported as an invalid request.
                    if (approachesParam == null) {
                        throw new InvalidRequestException("All approaches values must be one of curb, unrestricted", 0);
                    }
                } else {
                    approachesParam = null;
                }
                // These formatters receive the empty lists declared above, and their results go
                // straight into the request arguments.
                String bearingsParam = FormatUtils.formatBearings(bearings);
                String annotationsParam = FormatUtils.join(",", annotations, false);
                String radiusesParam = FormatUtils.formatRadiuses(radiuses);
                String waypointIndicesParam = FormatUtils.join(";", waypointIndices, true);
                // Arguments are positional. bool is the same TRUE object used for the icon layout
                // options, reused here for both boolean options.
                MapboxDirections request = new MapboxDirections("mapbox", "driving", coordinates, "https://api.mapbox.com", accessToken, "polyline6",
                        "full", radiusesParam, bearingsParam, annotationsParam, bool, bool, approachesParam, waypointIndicesParam, waypointNamesParam, waypointTargetsParam);
                // The token is checked after the request object is built but before anything is
                // sent. An invalid token throws here instead of enqueueing.
                if (!MapboxUtils.isAccessTokenValid(accessToken)) {
                    throw new InvalidRequestException("Using Mapbox Services requires setting a valid access token.", 0);
                }
                // enqueueCall returns at once. RouteRequestCallback kind 0 receives the response
                // together with the activity and the map.
                request.enqueueCall(new RouteRequestCallback(0, testRoute, mapboxMap));
                return;
            default:
                BuildingStyleListener listener = (BuildingStyleListener) this.target;
                BuildingPlugin plugin = listener.plugin;
                // The style is set before initLayer, the same order ThreeDMapReadyCallback uses
                // when it first creates the plugin. Here the layer is placed relative to
                // listener.belowLayer instead of null.
                plugin.style = mapStyle;
                plugin.initLayer(listener.belowLayer);
                return;
        }
    }
}
