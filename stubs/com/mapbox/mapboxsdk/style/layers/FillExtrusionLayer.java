// Stand-in for the Mapbox Maps SDK (the native renderer cannot run here).
package com.mapbox.mapboxsdk.style.layers;

public class FillExtrusionLayer extends Layer {
    public FillExtrusionLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    /**
     * The value is dropped here, while the SDK's layer keeps it.
     */
    public void setSourceLayer(String sourceLayer) {
    }
}
