// Stand-in for the Mapbox Maps SDK Layer (the native renderer cannot run here): keeps the layer's
// id, source, minimum zoom and the properties set on it.
package com.mapbox.mapboxsdk.style.layers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();
    private float minZoom = 0.0f;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** The properties set so far, by name (stand-in inspection helper). */
    public Map<String, PropertyValue<?>> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    @SuppressWarnings("unchecked")
    public PropertyValue<String> getVisibility() {
        PropertyValue<?> value = properties.get("visibility");
        return value != null ? (PropertyValue<String>) value : new LayoutPropertyValue<>("visibility", "visible");
    }

    public void setMinZoom(float zoom) {
        minZoom = zoom;
    }

    public float getMinZoom() {
        return minZoom;
    }
}
