// Stand-in for the Mapbox Maps SDK GeoJsonSource (the native renderer cannot run here): keeps the
// last GeoJSON set on it.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

public class GeoJsonSource extends Source {
    private String geoJson;

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        geoJson = featureCollection == null ? null : featureCollection.toJson();
    }

    public void setGeoJson(Geometry geometry) {
        geoJson = geometry == null ? null : geometry.toJson();
    }

    /** The last GeoJSON set, as JSON text (stand-in inspection helper). */
    public String getGeoJson() {
        return geoJson;
    }
}
