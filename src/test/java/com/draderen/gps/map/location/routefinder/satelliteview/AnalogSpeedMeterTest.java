/*
 * Drives the speedometer screen through a shadowed LocationManager. One test feeds a GPS fix and
 * reads the speed text and the needle angle. The other turns GPS off and follows the dialog to the
 * system location settings. The controller is built before setup so the provider state can be set
 * before the screen is created.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The GPS speedometer. */
@RunWith(RobolectricTestRunner.class)
public class AnalogSpeedMeterTest {
    private ActivityController<AnalogSpeedMeter> controller;
    private LocationManager locations;

    @Before
    public void locationAllowed() {
        // Granted before the screen is built, so any check the screen makes at start already sees
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(AnalogSpeedMeter.class);
        locations = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void aLocationUpdateShowsItsSpeedInKmh() {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AnalogSpeedMeter meter = controller.setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        // 12.5 m/s times 3.6 is 45 km/h, the text asserted below.
        fix.setSpeed(12.5f);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("45", meter.speedView.getText().toString());
        // The needle maps 0 to MAX_KMH onto -120 to +120 degrees, so 0 km/h points at -120 and
        // MAX_KMH at +120.
        assertEquals(-120f + 240f * 45f / AnalogSpeedMeter.MAX_KMH, meter.needle.getRotation(), 0.01f);
    }

    @Test
    public void gpsOffOffersTheLocationSettings() {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AnalogSpeedMeter meter = controller.setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals(meter.getString(com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R.string.speed_meter_gps_title),
                shadowOf(dialog).getTitle().toString());
        // Pressing the positive button must start the location source settings action.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(meter).getNextStartedActivity().getAction());
    }
}
