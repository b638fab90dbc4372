// Stand-in for the Mapbox Maps SDK CameraUpdateFactory (the native renderer cannot run here).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Moves to the given position; a missing target or a -1 zoom, tilt or bearing keeps the current value. */
    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return mapboxMap -> {
            CameraPosition current = mapboxMap.getCameraPosition();
            return new CameraPosition(
                    cameraPosition.target != null ? cameraPosition.target : current.target,
                    cameraPosition.zoom >= 0 ? cameraPosition.zoom : current.zoom,
                    cameraPosition.tilt >= 0 ? cameraPosition.tilt : current.tilt,
                    cameraPosition.bearing >= 0 ? cameraPosition.bearing : current.bearing,
                    cameraPosition.padding != null ? cameraPosition.padding : current.padding);
        };
    }
}
