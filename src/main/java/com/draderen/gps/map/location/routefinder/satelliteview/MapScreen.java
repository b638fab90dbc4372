/*
 * Wraps one Mapbox MapView in an activity. A subclass sets its layout, calls openMap, and then
 * receives the map through onMapReady. Every lifecycle callback is passed on to the view. Starting
 * callbacks reach the view after super and stopping ones before it, so the view starts inside the
 * activity's active span and is torn down before the activity leaves it.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.os.Bundle;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import app.listeners.LocaleAwareActivity;

/** A screen around one map view, which it opens and passes the activity's lifecycle on to. */
public abstract class MapScreen extends LocaleAwareActivity implements OnMapReadyCallback {
    /**
     * Null until openMap runs, and every lifecycle method below uses it, so a subclass must call
     * openMap from onCreate.
     */
    public MapView mapView;

    /** Opens the layout's map view; the map arrives in onMapReady. */
    protected void openMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
