/*
 * Tests that landmark and wonder taps start FamousPlacesMap with the place's coordinates. The map
 * screen must end with one marker and the camera on the place, in the satellite-streets style. The
 * native ad slot on FamousPlaces must fill or hide according to the prefs. Prefs are rebuilt for
 * each test because the AppPrefs static carries over between tests.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.consent.holder.AppPrefs;

/** Famous places and the seven wonders, each opening its place on the map screen. */
@RunWith(RobolectricTestRunner.class)
public class FamousPlacesTest {

    @Before
    public void freshInstall() {
        AppPrefs.sharedInstance = null;
        AppPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aLandmarkTapOpensTheMapOnIt() {
        FamousPlaces places = Robolectric.buildActivity(FamousPlaces.class).setup().get();
        // Each tap must start the map screen with that landmark's placeLat and placeLong.
        places.findViewById(R.id.chichenitza).performClick();
        assertPlace(shadowOf(places).getNextStartedActivity(), 20.6842849, -88.5677826);
        places.findViewById(R.id.saintBasils).performClick();
        assertPlace(shadowOf(places).getNextStartedActivity(), 55.7525229, 37.6230868);
    }

    @Test
    public void aWonderOpensTheMapOnIt() {
        ActivitySevenWonder wonders = Robolectric.buildActivity(ActivitySevenWonder.class).setup().get();
        wonders.findViewById(R.id.petra).performClick();
        Intent intent = shadowOf(wonders).getNextStartedActivity();
        assertPlace(intent, 30.3223353, 35.4518106);
        // Wonders also pass the place name as the name extra.
        assertEquals("Petra", intent.getStringExtra("name"));
    }

    @Test
    public void theMapScreenEndsWithMarkerAndCameraOnThePlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamousPlacesMap.class)
                .putExtra("placeLat", 27.1751447).putExtra("placeLong", 78.037915).putExtra("name", "Taj Mahal");
        ActivityController<FamousPlacesMap> controller = Robolectric.buildActivity(FamousPlacesMap.class, intent).setup();
        MapView mapView = controller.get().findViewById(R.id.mapView);
        // A one-element array lets the callback store the map, since a lambda can only change an
        // effectively final local through an object.
        MapboxMap[] map = new MapboxMap[1];
        mapView.getMapAsync(m -> map[0] = m);
        // Five seconds of looper time let the map load its style and the screen add its marker and
        // move its camera.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        List<Marker> markers = map[0].getMarkers();
        assertEquals(1, markers.size());
        assertEquals(27.1751447, markers.get(0).getPosition().getLatitude(), 1e-9);
        assertEquals(78.037915, markers.get(0).getPosition().getLongitude(), 1e-9);
        CameraPosition camera = map[0].getCameraPosition();
        assertEquals(27.1751447, camera.target.getLatitude(), 1e-9);
        assertEquals(78.037915, camera.target.getLongitude(), 1e-9);
        assertEquals(13.0, camera.zoom, 0.0);
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map[0].getStyle().getUri());

        // Closing the screen ends the map view: it hands out no map any more.
        controller.pause().stop().destroy();
        // Cleared first, so a null afterwards can only mean the callback never ran.
        map[0] = null;
        mapView.getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(map[0]);
    }

    @Test
    public void theNativeAdSlotFillsUnlessPremiumOrSwitchedOff() {
        // With the default prefs the ad is allowed, so the slot shows a NativeAdView.
        FrameLayout slot = adSlot(Robolectric.buildActivity(FamousPlaces.class).setup().get());
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);

        // Turning this pref off must hide the slot.
        AppPrefs.setBooleanPref("famous_places_activity_native_control", false);
        assertEquals(View.GONE, adSlot(Robolectric.buildActivity(FamousPlaces.class).setup().get()).getVisibility());

        AppPrefs.setBooleanPref("famous_places_activity_native_control", true);
        // Written straight to the preferences with commit, so the flag is stored before the next
        // screen reads it.
        AppPrefs.preferences.edit().putBoolean("IS_IN_APP_PREMIUM", true).commit();
        // With the control back on, premium alone must hide the slot.
        assertEquals(View.GONE, adSlot(Robolectric.buildActivity(FamousPlaces.class).setup().get()).getVisibility());
    }

    /**
     * The extras are read with a 0.0 default, so a missing extra fails the assert unless the place
     * is at 0.
     */
    private static void assertPlace(Intent intent, double lat, double lng) {
        assertEquals(FamousPlacesMap.class.getName(), intent.getComponent().getClassName());
        assertEquals(lat, intent.getDoubleExtra("placeLat", 0.0), 1e-9);
        assertEquals(lng, intent.getDoubleExtra("placeLong", 0.0), 1e-9);
    }

    /** PlacesLoader decides on a worker thread and hands the result to the UI thread. */
    private static FrameLayout adSlot(Activity places) {
        FrameLayout slot = places.findViewById(R.id.nativeAdContainer);
        // Polls until the slot is hidden or has a child. Each round advances the looper 100 ms and
        // sleeps 10 ms of real time for the worker thread. After 500 rounds it returns the slot as
        // it is, and the caller's assert fails.
        for (int i = 0; i < 500 && slot.getVisibility() != View.GONE && slot.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return slot;
    }
}
