// Stand-in for the Mapbox geocoding model CarmenFeature (the geocoding service cannot be reached
// here): one place with its name, full place name and centre, read from and written as GeoJSON.
package com.mapbox.api.geocoding.v5.models;

import com.mapbox.geojson.Point;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarmenFeature {
    private final String id;
    private final String text;
    private final String placeName;
    private final Point center;

    private CarmenFeature(String id, String text, String placeName, Point center) {
        this.id = id;
        this.text = text;
        this.placeName = placeName;
        this.center = center;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String text() {
        return text;
    }

    public String placeName() {
        return placeName;
    }

    public Point center() {
        return center;
    }

    /**
     * Only these fields are written; the other members a real feature carries, such as properties,
     * bbox or context, never appear.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "Feature");
            json.put("id", id);
            json.put("text", text);
            json.put("place_name", placeName);
            if (center != null) {
                json.put("center", new JSONArray().put(center.longitude()).put(center.latitude()));
                json.put("geometry", new JSONObject(center.toJson()));
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads only id, text, place_name and the centre (from center, else from geometry), dropping
     * every other member. Malformed JSON throws IllegalArgumentException here, where the real
     * Gson-based parser throws Gson's JsonSyntaxException.
     */
    public static CarmenFeature fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Point center = null;
            JSONArray centerArray = object.optJSONArray("center");
            if (centerArray != null && centerArray.length() >= 2) {
                center = Point.fromLngLat(centerArray.getDouble(0), centerArray.getDouble(1));
            } else if (object.optJSONObject("geometry") != null) {
                center = Point.fromJson(object.getJSONObject("geometry").toString());
            }
            return new CarmenFeature(
                    object.isNull("id") ? null : object.optString("id", null),
                    object.isNull("text") ? null : object.optString("text", null),
                    object.isNull("place_name") ? null : object.optString("place_name", null),
                    center);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a place feature: " + json, e);
        }
    }

    @Override
    public String toString() {
        return toJson();
    }

    public static final class Builder {
        private String id;
        private String text;
        private String placeName;
        private Point center;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder placeName(String placeName) {
            this.placeName = placeName;
            return this;
        }

        public Builder center(Point center) {
            this.center = center;
            return this;
        }

        public CarmenFeature build() {
            return new CarmenFeature(id, text, placeName, center);
        }
    }
}
