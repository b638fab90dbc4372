/*
 * Shows GPS speed on a dial. onCreate finds the views and sets the display to zero; then a dialog
 * asks either for location permission or for GPS to be switched on. Updates are requested in
 * onResume and removed in onPause, so readings arrive only while the screen is in front; a granted
 * result for request code 99 starts them straight away. Each fix is turned into km/h and drawn by
 * showSpeed as text and a needle angle.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.util.Locale;

import app.listeners.DialogCancelListener;
import app.listeners.LocaleAwareActivity;
import app.listeners.LocationPermissionDialogListener;

/**
 * GPS speedometer: the speed of each location update in km/h, as a number and as a needle on a
 * dial from 0 to MAX_KMH.
 */
public class AnalogSpeedMeter extends LocaleAwareActivity implements LocationListener {

    public static int initialFlag;
    /**
     * Top of the dial: higher speeds pin the needle at its end stop.
     */
    public static final float MAX_KMH = 240f;

    public LocationManager locationManager;
    public TextView speedView;
    public View needle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_speed_meter);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        speedView = findViewById(R.id.tvSpeed);
        needle = findViewById(R.id.speedNeedle);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Shows 0 and parks the needle at -120 degrees before any fix arrives.
        showSpeed(0f);

        // At most one dialog appears: the GPS check runs only when permission is already held.
        if (!hasLocationPermission()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.speed_meter_permission_title)
                    .setMessage(R.string.speed_meter_permission_text)
                    .setPositiveButton(R.string.speed_meter_allow, new LocationPermissionDialogListener(this, 1))
                    .setNegativeButton(R.string.speed_meter_cancel, new DialogCancelListener())
                    .show();
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.speed_meter_gps_title)
                    .setMessage(R.string.speed_meter_gps_text)
                    .setPositiveButton(R.string.speed_meter_settings, new LocationPermissionDialogListener(this, 0))
                    .setNegativeButton(R.string.speed_meter_cancel, new DialogCancelListener())
                    .show();
        }
    }

    /**
     * Only fine location counts; an app holding just coarse permission is treated as having none.
     */
    public final boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    public final void startUpdates() {
        if (hasLocationPermission()) {
            // Permission is checked again because it can change while the screen is paused.
            // Updates come every 1000 ms with no minimum distance, so the dial still refreshes
            // while standing still.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also follows onCreate, so no separate start call is needed there.
        startUpdates();
    }

    @Override
    public final void onPause() {
        super.onPause();
        locationManager.removeUpdates(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes pass through; an empty result, as for a cancelled request, counts as
        // denied.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUpdates();
            } else {
                Toast.makeText(this, R.string.speed_meter_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * E.g. 25 m/s gives 90 km/h.
     */
    @Override
    public final void onLocationChanged(Location location) {
        // getSpeed() is in metres per second; a fix without speed counts as standing still.
        showSpeed(location.hasSpeed() ? location.getSpeed() * 3.6f : 0f);
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
        // A disabled provider sends no more fixes, so the dial drops to zero.
        showSpeed(0f);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * E.g. 60 km/h gives -120 + 240 * 60 / 240 = -60 degrees, 120 km/h points straight up, and
     * anything above 240 is clamped to +120. The text is rounded to whole km/h.
     */
    public final void showSpeed(float kmh) {
        speedView.setText(String.format(Locale.getDefault(), "%.0f", kmh));
        // The needle turns about its lower end (the dial's centre) from -120 to +120 degrees.
        needle.setPivotX(needle.getLayoutParams().width / 2f);
        // The pivot comes from layout-param sizes rather than measured ones, so it is available
        // even in the first call from onCreate.
        needle.setPivotY(needle.getLayoutParams().height);
        needle.setRotation(-120f + 240f * Math.min(kmh, MAX_KMH) / MAX_KMH);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
