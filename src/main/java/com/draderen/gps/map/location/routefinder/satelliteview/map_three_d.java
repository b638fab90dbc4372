/*
 * Follows the pattern of the other MapScreen subclasses. Mapbox is initialised before the layout,
 * onMapReady loads styleUri with ThreeDMapReadyCallback, and setupStyle starts a location request
 * whose result is handled by ActionRunnable. The reset and search buttons share
 * MapControlClickListener, told apart by 0 and 1. A place returned from autocomplete (request 1)
 * is marked through MapPlaces.showPlace.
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

import app.listeners.MapControlClickListener;
import app.listeners.ThreeDMapReadyCallback;
import app.ui4.ActionRunnable;
import locating.LocationRequestTask;

/**
 * Street map with 3D buildings centred on the device's location, with a reset button and place
 * search (request 1).
 */
public class map_three_d extends MapScreen {
    public static int lastIndex;
    public static int initialFlag;

    /**
     * Null until onMapReady; onActivityResult checks it before marking a place.
     */
    public MapboxMap map;
    /** Style loaded on start and on reset; it carries the "composite" source the buildings use. */
    public String styleUri = Style.MAPBOX_STREETS;
    public Double latitude;
    public Double longitude;
    /**
     * Passed to showPlace and replaced by its return value, so each search starts from the last
     * marker; null at first.
     */
    public Marker placeMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised before setContentView inflates the MapView.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_map_three_d);
        openMap(savedInstanceState);
        findViewById(R.id.btnResetMap).setOnClickListener(new MapControlClickListener(this, 0));
        findViewById(R.id.btnSearchPlace).setOnClickListener(new MapControlClickListener(this, 1));
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        this.map = mapboxMap;
        // styleUri is read only when the map is ready, so a value set before then is the one that
        // loads.
        mapboxMap.setStyle(styleUri, new ThreeDMapReadyCallback(this, 0));
    }

    /** Moves the camera to the device's location once it is known. */
    public void setupStyle(Style style) {
        LocationRequestTask.request(this, task -> new ActionRunnable(25, this, task).run());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map check covers a result that arrives before onMapReady has run; a feature without
        // a centre is skipped.
        if (requestCode == 1 && resultCode == RESULT_OK && map != null) {
            CarmenFeature feature = PlaceAutocomplete.getPlace(data);
            if (feature != null && feature.center() != null) {
                // Zoom 16 is past the buildings' minimum zoom, so the place shows in 3D.
                placeMarker = MapPlaces.showPlace(map, placeMarker, feature, 16.0);
            }
        }
    }
}
