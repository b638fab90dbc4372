/*
 * onCreate wires four buttons to RoutePlaceSearchClickListener: 0 finds the route, 1 searches the
 * origin, 2 searches the destination and 3 starts navigation. It then opens the map, and once the
 * streets style loads a location request runs with ActionRunnable. Search results come back
 * through onActivityResult, set originPoint or destination, and move the camera there. findRoute
 * clears the previous route drawing and lets RouteLayerStyleCallback build it again on the current
 * style. startNavigation then needs both currentRoute and destination.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;

import java.util.Locale;

import app.listeners.RouteLayerStyleCallback;
import app.listeners.RoutePlaceSearchClickListener;
import app.transition.InvalidRequestException;
import app.ui4.ActionRunnable;
import locating.LocationRequestTask;

/**
 * Route finder: the origin starts at the device's location and either end can be searched
 * (request 2 for the origin, 3 for the destination). The route is drawn as a line with a pin at
 * each end, and navigation to the destination can be handed to a navigation app.
 */
public class TestRoute extends MapScreen {
    public static int initialFlag;

    public MapboxMap map;
    public Double latitude;
    public Double longitude;
    /**
     * Null until set; findRoute needs both points and shows R.string.route_pick_both otherwise.
     */
    public Point originPoint;
    public Point destination;
    public TextView placeText;
    public TextView destinationText;
    /**
     * Cleared at each findRoute; startNavigation refuses while it is null.
     */
    public DirectionsRoute currentRoute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised before setContentView inflates the MapView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_test_route);
        placeText = findViewById(R.id.tvOrigin);
        destinationText = findViewById(R.id.tvDestination);
        findViewById(R.id.btnFindRoute).setOnClickListener(new RoutePlaceSearchClickListener(this, 0));
        findViewById(R.id.btnSearchOrigin).setOnClickListener(new RoutePlaceSearchClickListener(this, 1));
        findViewById(R.id.btnSearchDestination).setOnClickListener(new RoutePlaceSearchClickListener(this, 2));
        findViewById(R.id.btnStartNavigation).setOnClickListener(new RoutePlaceSearchClickListener(this, 3));
        openMap(savedInstanceState);
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        this.map = mapboxMap;
        // The location request starts only after the streets style has loaded, so the map has a
        // style by the time the position is handled.
        mapboxMap.setStyle(Style.MAPBOX_STREETS, style ->
                LocationRequestTask.request(this, task -> new ActionRunnable(23, this, task).run()));
    }

    /**
     * Draws the route between originPoint and destination: the previous route layers and sources
     * are removed, then RouteLayerStyleCallback adds them anew and requests the route.
     */
    public void findRoute() {
        Style style = map.getStyle();
        // Null while the style is still loading; the button then does nothing.
        if (style == null) {
            return;
        }
        if (originPoint == null || destination == null) {
            Toast.makeText(this, getString(R.string.route_pick_both), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared before the new request, so a failed request leaves no old route for
        // startNavigation to use.
        currentRoute = null;
        // Layers go before their sources, because Mapbox will not remove a source that a layer
        // still uses. On the first call none of them exist, and these removals just return false.
        style.removeLayer("route-layer-id");
        style.removeLayer("icon-layer-id");
        style.removeSource("route-source-id");
        style.removeSource("icon-source-id");
        // The pin image is registered again on every call, after the old layers are gone.
        style.addImage("red-pin-icon-id", BitmapFactory.decodeResource(getResources(), R.drawable.map_red_pin));
        try {
            // Called directly with the style that is already loaded, so nothing is reloaded; an
            // InvalidRequestException it throws is shown by its message.
            new RouteLayerStyleCallback(this, 0).onStyleLoaded(style);
        } catch (InvalidRequestException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Hands the destination of the found route to a navigation app. */
    public void startNavigation() {
        if (currentRoute == null || destination == null) {
            Toast.makeText(this, getString(R.string.route_find_first), Toast.LENGTH_SHORT).show();
            return;
        }
        // Locale.US keeps a decimal point whatever the device language, and %f gives six decimals:
        // latitude 48.8584 and longitude 2.2945 become "48.858400,2.294500".
        String target = String.format(Locale.US, "%f,%f", destination.latitude(), destination.longitude());
        try {
            // Only the destination is passed on; the route drawn here is not.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + target)));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles google.navigation URIs.
            Toast.makeText(this, getString(R.string.route_no_navigation_app), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two search requests go on, and only with an OK result and a ready map.
        if ((requestCode != 2 && requestCode != 3) || resultCode != RESULT_OK || map == null) {
            return;
        }
        CarmenFeature feature = PlaceAutocomplete.getPlace(data);
        if (feature == null || feature.center() == null) {
            return;
        }
        Point point = feature.center();
        // placeName falls back to text when it is absent.
        String name = feature.placeName() != null ? feature.placeName() : feature.text();
        // Request 2 came from the origin search; the only other request that reaches here (3) came
        // from the destination search.
        if (requestCode == 2) {
            originPoint = point;
            placeText.setText(name);
        } else {
            destination = point;
            destinationText.setText(name);
        }
        CameraPosition position = new CameraPosition.Builder()
                .target(new LatLng(point.latitude(), point.longitude())).zoom(14.0).build();
        // Moves the camera to the chosen point at zoom 14 over 2000 ms.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2000);
    }
}
