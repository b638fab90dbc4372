/*
 * Static helper for screens that show a place-search result: one call swaps the search marker and
 * flies the camera there. A caller that passes back the returned marker next time keeps a single
 * search marker on the map.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.ui.ParcelableMarker;

/** Shows a place picked in the place search on a map screen. */
final class MapPlaces {
    private MapPlaces() {
    }

    /**
     * Replaces the previous search marker with one at the place (titled with its name) and moves
     * the camera there. Returns the new marker.
     */
    static Marker showPlace(MapboxMap map, Marker previous, CarmenFeature feature, double zoom) {
        // Null on the first search, when there is nothing to remove.
        if (previous != null) {
            map.removeMarker(previous);
        }
        Point center = feature.center();
        // GeoJSON points store longitude first, so the values are read by name, not by position.
        LatLng latLng = new LatLng(center.latitude(), center.longitude());
        ParcelableMarker options = new ParcelableMarker();
        options.position = latLng;
        options.title = feature.placeName() != null ? feature.placeName() : feature.text();
        Marker marker = map.addMarker(options);
        CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(zoom).build();
        // Animated over 3000 ms; the marker is already added, so it shows before the camera
        // arrives.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000);
        return marker;
    }
}
