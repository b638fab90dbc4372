// Stand-in for the Mapbox Maps SDK (the native renderer cannot run here).
package com.mapbox.mapboxsdk.style.layers;

public class FillExtrusionLayer extends Layer {
    private String sourceLayer;

    public FillExtrusionLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public void setSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }

    public FillExtrusionLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }

    public String getSourceLayer() {
        return sourceLayer;
    }
}
