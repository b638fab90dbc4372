// Stand-in for the Mapbox Maps SDK (the native renderer cannot run here).
package com.mapbox.mapboxsdk.style.layers;

public class CannotAddLayerException extends RuntimeException {
    public CannotAddLayerException(String message) {
        super(message);
    }
}
