/*
 * Connects a MapView's style-load event to a BuildingPlugin. The listener holds the plugin and the
 * map, and on each event it asks the map for its style through a new callback. Unlike the other
 * two fields, belowLayer is public and mutable.
 */
package pe;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin;

import app.listeners.RouteLayerStyleCallback;

/**
 * Re-adds the plugin's building layer each time the map finishes loading a new style: the new
 * style goes to RouteLayerStyleCallback's plugin branch, which hands it to the plugin.
 */
public final class BuildingStyleListener implements MapView.OnDidFinishLoadingStyleListener {
    public final BuildingPlugin plugin;
    public final MapboxMap map;
    /** Layer id the buildings go below; null puts them on top. */
    public String belowLayer;

    public BuildingStyleListener(BuildingPlugin plugin, MapboxMap map) {
        this.plugin = plugin;
        this.map = map;
    }

    @Override
    public void onDidFinishLoadingStyle() {
        // Every finished style load creates a fresh callback and passes this listener with branch
        // 1.
        map.getStyle(new RouteLayerStyleCallback(this, 1));
    }
}
