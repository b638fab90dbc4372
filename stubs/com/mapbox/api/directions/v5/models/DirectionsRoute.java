// Stand-in for the Mapbox directions model (the directions service cannot be reached here).
package com.mapbox.api.directions.v5.models;

public final class DirectionsRoute {
    /**
     * Only the geometry is kept; real routes also carry distance, duration and legs.
     */
    private final String geometry;

    private DirectionsRoute(Builder b) {
        this.geometry = b.geometry;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The route line, encoded as the request's geometries parameter asks (polyline6 here). */
    public String geometry() {
        return geometry;
    }

    public static final class Builder {
        private String geometry;

        public Builder geometry(String geometry) {
            this.geometry = geometry;
            return this;
        }

        public DirectionsRoute build() {
            return new DirectionsRoute(this);
        }
    }
}
