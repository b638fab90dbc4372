// Stand-in for the Mapbox Maps SDK Marker (the native renderer cannot run here): keeps its position,
// title and whether its info window is shown.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {
    private LatLng position;
    private String title;
    /**
     * Never set true here, as the real showInfoWindow would, so isInfoWindowShown is always false.
     */
    private boolean infoWindowShown;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public String toString() {
        return "Marker [position[" + position + "]]";
    }
}
