/*
 * Drives the route-finder activity under Robolectric and checks the route it finds and hands on.
 * setUp clears the Mapbox singleton, gives the geocoder shadow one address, grants location
 * permissions and plants a last-known GPS fix before the activity is built, so the origin is
 * already known when each test starts. pick clicks a search button, checks the request code it
 * started with, and answers with a place encoded as CarmenFeature JSON, then idles so the result
 * is handled. The tests then read the activity's fields, the map style's route layer and source,
 * toasts and started intents to check a found route, missing input, a failed request and a refused
 * destination.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The route finder: origin and destination, the route drawn on the map, and handing it on to navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapScreensTest.AddressGeocoder.class)
public class TestRouteTest {
    /**
     * Coordinates of the planted GPS fix. The first test expects them back as originPoint, built
     * longitude first as Point.fromLngLat requires.
     */
    private static final double LAT = 51.5007;
    private static final double LNG = -0.1246;

    private TestRoute activity;

    @Before
    public void setUp() {
        // Clearing Mapbox's static instance through reflection stops each test from reusing the
        // singleton the previous activity left behind.
        ReflectionHelpers.setStaticField(Mapbox.class, "instance", null);
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, "Westminster, London SW1A 0AA");
        // The geocoder shadow's list is static, so it is cleared before adding the single address.
        // The first test expects that address to appear in placeText.
        MapScreensTest.AddressGeocoder.addresses.clear();
        MapScreensTest.AddressGeocoder.addresses.add(address);
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and the last-known fix are put in place before the activity is built,
        // because the activity reads them during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(1000L);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // setup() runs create, start and resume. idle then lets posted work, such as the style
        // load and reverse geocoding, finish.
        activity = Robolectric.buildActivity(TestRoute.class).setup().get();
        idle();
    }

    private static void idle() {
        // Moves the main looper clock forward one second and runs everything due by then,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks a search button and answers the places screen it opens with the given place. */
    private void pick(int button, int requestCode, String name, double lng, double lat) {
        // The request code checked is 2 for the origin button and 3 for the destination button in
        // the calls below, so a button wired to the wrong code fails here.
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, search.requestCode);
        // The place is sent the way PlaceAutocomplete returns it: the JSON of a CarmenFeature
        // whose center is the given point, under RETURNING_CARMEN_FEATURE.
        String json = CarmenFeature.builder().text(name).placeName(name).center(Point.fromLngLat(lng, lat)).build().toJson();
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
                new Intent().putExtra(PlaceAutocomplete.RETURNING_CARMEN_FEATURE, json));
        idle();
    }

    private String routeGeoJson() {
        // Returns null while the style has no route source yet; otherwise returns the GeoJSON the
        // source holds.
        GeoJsonSource source = (GeoJsonSource) activity.map.getStyle().getSource("route-source-id");
        return source == null ? null : source.getGeoJson();
    }

    @Test
    public void twoPickedPlacesGiveARouteThatNavigationTakes() {
        // Before any pick, placeText shows the address the geocoder shadow returned for the GPS
        // fix, and originPoint is that fix.
        assertEquals("Westminster, London SW1A 0AA", activity.placeText.getText().toString());
        assertEquals(Point.fromLngLat(LNG, LAT), activity.originPoint);
        // The camera must end exactly at tilt 10 and bearing 180; a delta of 0 allows no rounding.
        assertEquals(10.0, activity.map.getCameraPosition().tilt, 0.0);
        assertEquals(180.0, activity.map.getCameraPosition().bearing, 0.0);

        // The picked Tower Bridge replaces the GPS origin, and Greenwich becomes the destination.
        pick(R.id.btnSearchOrigin, 2, "Tower Bridge", -0.0754, 51.5055);
        pick(R.id.btnSearchDestination, 3, "Greenwich", -0.0014, 51.4826);
        activity.findViewById(R.id.btnFindRoute).performClick();
        idle();

        assertEquals("Tower Bridge", activity.placeText.getText().toString());
        assertEquals("Greenwich", activity.destinationText.getText().toString());
        Style style = activity.map.getStyle();
        Layer line = style.getLayer("route-layer-id");
        assertEquals("route-source-id", line.getSourceId());
        assertEquals(5.0f, line.getProperties().get("line-width").getValue());
        assertEquals("rgba(0, 150, 136, 1)", line.getProperties().get("line-color").getValue());
        assertEquals("icon-source-id", style.getLayer("icon-layer-id").getSourceId());
        assertNotNull(style.getImage("red-pin-icon-id"));
        // The route geometry is decoded as a polyline with precision 6. Its first and last points
        // must equal the picked origin and destination exactly.
        List<Point> points = LineString.fromPolyline(activity.currentRoute.geometry(), 6).coordinates();
        assertEquals(Point.fromLngLat(-0.0754, 51.5055), points.get(0));
        assertEquals(Point.fromLngLat(-0.0014, 51.4826), points.get(points.size() - 1));
        // The route source must hold exactly the LineString rebuilt from those decoded points.
        assertEquals(LineString.fromLngLats(points).toJson(), routeGeoJson());

        activity.findViewById(R.id.btnStartNavigation).performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // The navigation URI carries the destination latitude first, then longitude, each with six
        // decimals: 51.4826 becomes 51.482600 and -0.0014 becomes -0.001400.
        assertEquals("google.navigation:q=51.482600,-0.001400", navigation.getData().toString());
    }

    @Test
    public void findRouteAndNavigationWithoutADestinationSaySo() {
        // No destination has been picked, so Find Route only shows route_pick_both and adds no
        // route layer.
        activity.findViewById(R.id.btnFindRoute).performClick();
        idle();
        assertEquals(activity.getString(R.string.route_pick_both), ShadowToast.getTextOfLatestToast());
        assertNull(activity.map.getStyle().getLayer("route-layer-id"));

        activity.findViewById(R.id.btnStartNavigation).performClick();
        assertEquals(activity.getString(R.string.route_find_first), ShadowToast.getTextOfLatestToast());
        // A null here means Start Navigation launched no intent, because no route had been found.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineDirectionsRequestFailsWithoutARoute() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the directions request is expected to fail. The toast starts
        // with the host-resolution error, currentRoute stays null, and the route source holds an
        // empty FeatureCollection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pick(R.id.btnSearchDestination, 3, "Greenwich", -0.0014, 51.4826);
        activity.findViewById(R.id.btnFindRoute).performClick();
        idle();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Route request failed: Unable to resolve host"));
        assertNull(activity.currentRoute);
        assertEquals("{\"type\":\"FeatureCollection\",\"features\":[]}", routeGeoJson());
    }

    @Test
    public void destinationTheServiceRefusesFindsNoRoute() {
        // A longitude of 200 lies outside -180..180. The test expects the directions answer to
        // carry no routes, shown as "No routes found", with the route source left empty.
        pick(R.id.btnSearchDestination, 3, "Nowhere", 200.0, 51.4826);
        activity.findViewById(R.id.btnFindRoute).performClick();
        idle();

        assertEquals("No routes found", ShadowToast.getTextOfLatestToast());
        assertNull(activity.currentRoute);
        assertEquals("{\"type\":\"FeatureCollection\",\"features\":[]}", routeGeoJson());
    }
}
