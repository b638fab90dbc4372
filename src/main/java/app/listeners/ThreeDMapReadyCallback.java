/*
 * Style-loaded callback for the 3D map screen. Kind 0 turns on the compass at the start edge and
 * runs the activity's style setup. It then builds a building plugin on the style, registers a
 * listener for later style loads, lowers the plugin's minimum zoom and makes it visible. Other
 * kinds only run the style setup.
 */
package app.listeners;

import android.view.Gravity;

import com.draderen.gps.map.location.routefinder.satelliteview.map_three_d;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;

import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin;
import pe.BuildingStyleListener;

public final class ThreeDMapReadyCallback implements Style.OnStyleLoaded {
    public final int kind;
    public final map_three_d activity;

    public ThreeDMapReadyCallback(map_three_d map_three_dActivity, int kind) {
        this.kind = kind;
        this.activity = map_three_dActivity;
    }

    @Override
    public final void onStyleLoaded(Style mapStyle) {
        switch (this.kind) {
            case 0:
                this.activity.map.getUiSettings().setCompassEnabled(true);
                this.activity.map.getUiSettings().setCompassGravity(Gravity.START);
                this.activity.setupStyle(mapStyle);
                MapView mapView = this.activity.mapView;
                MapboxMap mapboxMap = this.activity.map;
                BuildingPlugin plugin = new BuildingPlugin();
                // Color, opacity and zoom are stored on the plugin before initLayer, which
                // receives no other styling arguments.
                plugin.color = -3355444;
                plugin.opacity = 0.6f;
                plugin.minZoomLevel = 15.0f;
                plugin.style = mapStyle;
                // initLayer needs a fully loaded style. Otherwise this throws before any layer is
                // added.
                if (!mapStyle.isFullyLoaded()) {
                    throw new RuntimeException("The style has to be non-null and fully loaded.");
                }
                plugin.initLayer(null);
                BuildingStyleListener listener = new BuildingStyleListener(plugin, mapboxMap);
                // The listener holds the plugin and the map and fires on every later style load.
                // RouteLayerStyleCallback's non-zero kinds show how such a listener's plugin is
                // pointed at the new style and initialized again.
                mapView.addOnDidFinishLoadingStyleListener(listener);
                // Minimum zoom drops from 15 to 12 after the layer exists, so the new value is
                // also set on the layer.
                plugin.minZoomLevel = 12.0f;
                if (plugin.style.isFullyLoaded()) {
                    Layer layer = plugin.layer;
                    layer.setMinZoom(12.0f);
                }
                // visible is recorded on the plugin and also set on the layer, so the field and
                // the layer's visibility property agree.
                plugin.visible = true;
                if (plugin.style.isFullyLoaded()) {
                    plugin.layer.setProperties(new LayoutPropertyValue<>("visibility", "visible"));
                }
                return;
            case 1:
                this.activity.setupStyle(mapStyle);
                return;
            default:
                this.activity.setupStyle(mapStyle);
                return;
        }
    }
}
