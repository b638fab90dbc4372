/*
 * onCreate initialises Mapbox, inflates the layout and calls openMap; onMapReady then keeps the
 * map and loads the streets style with a LocationMapReadyCallback. setupStyle asks
 * LocationRequestTask for the location and runs a kind 19 ActionRunnable with the activity and the
 * returned task.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.os.Bundle;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import app.listeners.LocationMapReadyCallback;
import app.ui4.ActionRunnable;
import locating.LocationRequestTask;

/** Map centred on the device's location, with the address found there. */
public class ActivityCurrentLocation extends MapScreen {
    /**
     * Null until onMapReady stores it.
     */
    public MapboxMap map;
    public double latitude;
    public double longitude;
    public TextView addressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised before setContentView inflates the MapView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_current_location);
        addressText = findViewById(R.id.addressText);
        openMap(savedInstanceState);
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        this.map = mapboxMap;
        // The map is stored before the style starts loading, so style callbacks can already reach
        // it.
        mapboxMap.setStyle(Style.MAPBOX_STREETS, new LocationMapReadyCallback(this, 0));
    }

    /** Moves the camera to the device's location and shows its address once it is known. */
    public static void setupStyle(ActivityCurrentLocation activity, Style style) {
        // The ActionRunnable runs directly inside the callback, on whichever thread
        // LocationRequestTask calls it.
        LocationRequestTask.request(activity, task -> new ActionRunnable(19, activity, task).run());
    }
}
