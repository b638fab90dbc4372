// Stand-in for the Mapbox Maps SDK GeoJsonSource (the native renderer cannot run here): keeps the
// last GeoJSON set on it.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

public class GeoJsonSource extends Source {
    private String geoJson;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        geoJson = featureCollection == null ? null : featureCollection.toJson();
    }

    public void setGeoJson(Feature feature) {
        geoJson = feature == null ? null : feature.toJson();
    }

    public void setGeoJson(Geometry geometry) {
        geoJson = geometry == null ? null : geometry.toJson();
    }

    public void setGeoJson(String json) {
        geoJson = json;
    }

    /** The last GeoJSON set, as JSON text (stand-in inspection helper). */
    public String getGeoJson() {
        return geoJson;
    }
}
