// Stand-in for the Mapbox building plugin (not available): keeps its settings and adds its
// fill-extrusion layer of the "building" source layer to the style it is given.
package com.mapbox.mapboxsdk.plugins.building;

import android.graphics.Color;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.FillExtrusionLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue;
import com.mapbox.mapboxsdk.utils.ColorUtils;

public final class BuildingPlugin {
    public static final String LAYER_ID = "mapbox-android-plugin-3d-buildings";

    public int color = Color.LTGRAY;
    public float opacity = 0.6f;
    public float minZoomLevel = 15.0f;
    public boolean visible;
    public Style style;
    public Layer layer;

    /** Adds the building layer to {@link #style}, below the named layer when given. */
    public void initLayer(String belowLayer) {
        FillExtrusionLayer fillExtrusionLayer = new FillExtrusionLayer(LAYER_ID, "composite");
        fillExtrusionLayer.setSourceLayer("building");
        fillExtrusionLayer.setMinZoom(minZoomLevel);
        // The height and base are set as the plain strings "height" and "min_height", whereas the
        // SDK's building plugin reads those feature attributes through get expressions.
        fillExtrusionLayer.setProperties(
                new LayoutPropertyValue<>("visibility", visible ? "visible" : "none"),
                new PaintPropertyValue<>("fill-extrusion-color", ColorUtils.colorToRgbaString(color)),
                new PaintPropertyValue<>("fill-extrusion-height", "height"),
                new PaintPropertyValue<>("fill-extrusion-base", "min_height"),
                new PaintPropertyValue<>("fill-extrusion-opacity", opacity));
        layer = fillExtrusionLayer;
        if (belowLayer != null && !belowLayer.isEmpty()) {
            style.addLayerBelow(fillExtrusionLayer, belowLayer);
        } else {
            style.addLayer(fillExtrusionLayer);
        }
    }
}
