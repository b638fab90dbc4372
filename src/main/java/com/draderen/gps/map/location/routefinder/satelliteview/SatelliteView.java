/*
 * Initialises Mapbox before inflating the satellite layout, then opens the map. onMapReady keeps
 * the map and loads styleUri with SatelliteMapCallback. applyStyle takes a loaded Style, turns the
 * compass on and asks LocationRequestTask for the device's position. A place chosen on the
 * autocomplete screen returns through onActivityResult and is marked with MapPlaces.showPlace,
 * which gets the previous marker and returns the one to keep.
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

import app.listeners.SatelliteMapCallback;
import app.listeners.SatellitePlaceSearchClickListener;
import app.ui4.ActionRunnable;
import locating.LocationRequestTask;

/**
 * Satellite map centred on the device's location, with place search (request 1) and a reset
 * button that reloads the style.
 */
public class SatelliteView extends MapScreen {
    public static int lastIndex;

    /**
     * Null until onMapReady, so onActivityResult checks it before placing a marker.
     */
    public MapboxMap map;
    /** Style loaded on start and on reset. */
    public String styleUri = Style.SATELLITE_STREETS;
    public Double latitude;
    public Double longitude;
    /**
     * Passed to showPlace and replaced by its return value, so each search works from the last
     * marker; it is null before the first search.
     */
    public Marker placeMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised before setContentView inflates the MapView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_satellite_view);
        openMap(savedInstanceState);
        // Both buttons share one listener class; 0 marks the search button and 1 the reset button.
        findViewById(R.id.btnSearchPlace).setOnClickListener(new SatellitePlaceSearchClickListener(this, 0));
        findViewById(R.id.btnResetMap).setOnClickListener(new SatellitePlaceSearchClickListener(this, 1));
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        this.map = mapboxMap;
        mapboxMap.setStyle(styleUri, new SatelliteMapCallback(this, 0));
    }

    /** Turns the compass on and moves the camera to the device's location once it is known. */
    public void applyStyle(Style style) {
        map.getUiSettings().setCompassEnabled(true);
        LocationRequestTask.request(this, task -> new ActionRunnable(22, this, task).run());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map check covers a result that arrives before onMapReady has run.
        if (requestCode == 1 && resultCode == RESULT_OK && map != null) {
            CarmenFeature feature = PlaceAutocomplete.getPlace(data);
            // A feature without a centre has no point to mark, so it is ignored.
            if (feature != null && feature.center() != null) {
                placeMarker = MapPlaces.showPlace(map, placeMarker, feature, 14.0);
            }
        }
    }
}
