/*
 * Follows the same pattern as the other MapScreen subclasses. Mapbox is initialised, the layout
 * inflated and the map opened, then onMapReady loads the day traffic style with
 * TrafficMapReadyCallback. setupStyle takes the loaded Style and starts a location request whose
 * result goes to ActionRunnable. A place from the autocomplete screen comes back through
 * onActivityResult and is marked with MapPlaces.showPlace at zoom 14.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.content.Intent;
import android.os.Bundle;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;

import app.listeners.TrafficMapClickListener;
import app.listeners.TrafficMapReadyCallback;
import app.ui4.ActionRunnable;
import locating.LocationRequestTask;

/**
 * Traffic map centred on the device's location, with a reload button and place search
 * (request 2).
 */
public class TraficMap extends MapScreen {
    public static int initialFlag;

    public MapboxMap map;
    /**
     * A primitive, so it reads 0.0 rather than null until something sets it.
     */
    public double latitude;
    /**
     * Given to showPlace and replaced by its return value; null before the first search.
     */
    public Marker placeMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised before setContentView inflates the MapView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_trafic_map);
        openMap(savedInstanceState);
        // One listener class serves both buttons; 0 is the reset button and 1 the search button.
        findViewById(R.id.btnResetMap).setOnClickListener(new TrafficMapClickListener(this, 0));
        findViewById(R.id.btnSearchPlace).setOnClickListener(new TrafficMapClickListener(this, 1));
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        this.map = mapboxMap;
        mapboxMap.setStyle(Style.TRAFFIC_DAY, new TrafficMapReadyCallback(this, 0));
    }

    /** Moves the camera to the device's location once it is known. */
    public void setupStyle(Style style) {
        LocationRequestTask.request(this, task -> new ActionRunnable(24, this, task).run());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map check covers a result that arrives before onMapReady has run.
        if (requestCode == 2 && resultCode == RESULT_OK && map != null) {
            CarmenFeature feature = PlaceAutocomplete.getPlace(data);
            if (feature != null && feature.center() != null) {
                placeMarker = MapPlaces.showPlace(map, placeMarker, feature, 14.0);
            }
        }
    }
}
