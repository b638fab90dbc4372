/*
 * Robolectric tests of the map screens: SatelliteView, TraficMap, map_three_d and
 * ActivityCurrentLocation. Each opens with location permission granted and a GPS last-known fix,
 * and is checked for its style, camera, compass, buildings layer or address line. AddressGeocoder
 * replaces Geocoder, so addresses come from a static list each test fills. open runs one second of
 * virtual time so style loading and camera moves settle before assertions. The search test drives
 * the place autocomplete round trip through a result the test delivers.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;

import org.robolectric.RuntimeEnvironment;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The satellite, traffic, 3D and current-location map screens and their place search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapScreensTest.AddressGeocoder.class)
public class MapScreensTest {

    /** Geocoder answering every position with the addresses a test sets (none by default). */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Static, so it outlives a test; setUp clears it, and tests that want an address add one
         * before opening the screen.
         */
        static final List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates are ignored; the result is at most maxResults entries in insertion
            // order, copied so callers cannot change the list. For example, one stored address
            // with maxResults 1 gives that address, and an empty list gives an empty result.
            return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
        }
    }

    private static final double LAT = 48.8584;
    private static final double LNG = 2.2945;

    @Before
    public void setUp() {
        AddressGeocoder.addresses.clear();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front so the screens can read the fix without
        // asking first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(1000L);
        // The GPS provider's last-known location is the only fix supplied, so each screen centres
        // on LAT and LNG.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Checks the exact position within 1e-9 degrees, zoom 14, and a last animation duration of
     * 4000 as reported by the map.
     */
    private static void assertCameraAtDevice(MapboxMap map) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(LAT, camera.target.getLatitude(), 1e-9);
        assertEquals(LNG, camera.target.getLongitude(), 1e-9);
        assertEquals(14.0, camera.zoom, 1e-9);
        assertEquals(4000, map.getLastAnimationDuration());
    }

    @Test
    public void satelliteOpensOnSatelliteStyleAtDeviceAndResetReloadsIt() {
        SatelliteView activity = open(SatelliteView.class);
        Style first = activity.map.getStyle();
        assertEquals(Style.SATELLITE_STREETS, first.getUri());
        assertTrue(activity.map.getUiSettings().isCompassEnabled());
        assertCameraAtDevice(activity.map);

        activity.findViewById(R.id.btnResetMap).performClick();
        idle();
        Style reloaded = activity.map.getStyle();
        // Comparing references proves reset loaded a new Style object rather than keeping the old
        // one, while the URI shows it is the same style.
        assertTrue(reloaded != first);
        assertEquals(Style.SATELLITE_STREETS, reloaded.getUri());
        // After the reset the compass sits at the start edge.
        assertEquals(Gravity.START, activity.map.getUiSettings().getCompassGravity());
    }

    @Test
    public void trafficOpensOnTrafficDayAtDevice() {
        TraficMap activity = open(TraficMap.class);
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", activity.map.getStyle().getUri());
        assertEquals(Gravity.START, activity.map.getUiSettings().getCompassGravity());
        assertCameraAtDevice(activity.map);
    }

    @Test
    public void threeDOpensStreetsWithBuildingsAndKeepsThemAfterReset() {
        map_three_d activity = open(map_three_d.class);
        assertEquals(Style.MAPBOX_STREETS, activity.map.getStyle().getUri());
        assertCameraAtDevice(activity.map);
        // Buildings are checked on first load and again after reset, since a reloaded style starts
        // without the layers added to the old one.
        assertBuildings(activity.map.getStyle());

        activity.findViewById(R.id.btnResetMap).performClick();
        idle();
        assertBuildings(activity.map.getStyle());
    }

    private static void assertBuildings(Style style) {
        // A null layer here means the building plugin's layer is not on the current style.
        Layer layer = style.getLayer(BuildingPlugin.LAYER_ID);
        assertNotNull(layer);
        assertEquals("composite", layer.getSourceId());
        assertEquals(12.0f, layer.getMinZoom(), 0f);
        assertEquals("visible", layer.getVisibility().getValue());
    }

    @Test
    public void currentLocationShowsTheAddressOfTheDevice() {
        Address address = new Address(Locale.US);
        // The stored line is shown unchanged in addressText, so the screen uses the address line
        // at index 0 as its text.
        address.setAddressLine(0, "Champ de Mars, 5 Av. Anatole France, Paris");
        AddressGeocoder.addresses.add(address);
        ActivityCurrentLocation activity = open(ActivityCurrentLocation.class);
        assertCameraAtDevice(activity.map);
        assertEquals("Champ de Mars, 5 Av. Anatole France, Paris", activity.addressText.getText().toString());
    }

    @Test
    public void currentLocationWithoutAddressKeepsTheHint() {
        ActivityCurrentLocation activity = open(ActivityCurrentLocation.class);
        assertCameraAtDevice(activity.map);
        assertEquals(activity.getString(R.string.current_address_hint), activity.addressText.getText().toString());
    }

    @Test
    public void locationUnavailableLeavesCameraAndAddress() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // With every provider disabled there is no fix, so the style still loads but the camera
        // stays at latitude 0 and zoom 0 and the hint remains.
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        ActivityCurrentLocation activity = open(ActivityCurrentLocation.class);
        assertNotNull(activity.map.getStyle());
        assertEquals(0.0, activity.map.getCameraPosition().target.getLatitude(), 0.0);
        assertEquals(0.0, activity.map.getCameraPosition().zoom, 0.0);
        assertEquals(activity.getString(R.string.current_address_hint), activity.addressText.getText().toString());
    }

    @Test
    public void placeSearchMovesCameraToThePlaceWithAMarker() {
        SatelliteView activity = open(SatelliteView.class);
        activity.findViewById(R.id.btnSearchPlace).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PlaceAutocompleteActivity.class.getName(), search.intent.getComponent().getClassName());
        // The search is started for a result with request code 1 and carries an access token under
        // the places plugin's key.
        assertEquals(1, search.requestCode);
        assertEquals("pk.offline", search.intent.getStringExtra("com.mapbox.mapboxsdk.plugins.places.accessToken"));

        // Point.fromLngLat takes longitude first, so 12.4922 is the longitude and 41.8902 the
        // latitude, which is why the assertions below swap the order.
        CarmenFeature place = CarmenFeature.builder().text("Colosseum").placeName("Colosseum, Rome, Italy")
                .center(Point.fromLngLat(12.4922, 41.8902)).build();
        Intent result = new Intent().putExtra(PlaceAutocomplete.RETURNING_CARMEN_FEATURE, place.toJson());
        // receiveResult hands the feature's JSON to the activity's result handling with RESULT_OK,
        // as the autocomplete screen would.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, result);
        idle();
        CameraPosition camera = activity.map.getCameraPosition();
        assertEquals(41.8902, camera.target.getLatitude(), 1e-9);
        assertEquals(12.4922, camera.target.getLongitude(), 1e-9);
        assertEquals(1, activity.map.getMarkers().size());
        // The marker title is the feature's placeName, not its short text.
        assertEquals("Colosseum, Rome, Italy", activity.map.getMarkers().get(0).getTitle());
    }
}
