// Stand-in for the Mapbox Maps SDK Style (the native renderer cannot run here): keeps the style URI,
// layers, sources and images the app adds; duplicate ids are refused as the real SDK does.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * None of these methods check isFullyLoaded, so they work on a style that is still loading or has
 * been cleared, unlike the SDK's Style, which throws an IllegalStateException in that case.
 */
public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";
    public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";

    private final String uri;
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Source> sources = new HashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    boolean fullyLoaded;

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public boolean removeSource(String sourceId) {
        return sources.remove(sourceId) != null;
    }

    public void addLayer(Layer layer) {
        checkNewLayer(layer);
        layers.add(layer);
    }

    /** Adds the layer just below the named one, or on top when that layer is absent. */
    public void addLayerBelow(Layer layer, String below) {
        checkNewLayer(layer);
        Layer belowLayer = below == null ? null : getLayer(below);
        if (belowLayer == null) {
            layers.add(layer);
        } else {
            layers.add(layers.indexOf(belowLayer), layer);
        }
    }

    private void checkNewLayer(Layer layer) {
        if (getLayer(layer.getId()) != null) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public boolean removeLayer(String layerId) {
        Layer layer = getLayer(layerId);
        return layer != null && layers.remove(layer);
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    void clear() {
        fullyLoaded = false;
        layers.clear();
        sources.clear();
        images.clear();
    }
}
