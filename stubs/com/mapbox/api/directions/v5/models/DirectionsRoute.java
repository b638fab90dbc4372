// Stand-in for the Mapbox directions model (the directions service cannot be reached here).
package com.mapbox.api.directions.v5.models;

import java.util.List;

public final class DirectionsRoute {
    private final Double distance;
    private final Double duration;
    private final String geometry;
    private final Double weight;
    private final String weightName;
    private final List<RouteLeg> legs;

    private DirectionsRoute(Builder b) {
        this.distance = b.distance;
        this.duration = b.duration;
        this.geometry = b.geometry;
        this.weight = b.weight;
        this.weightName = b.weightName;
        this.legs = b.legs;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Metres. */
    public Double distance() {
        return distance;
    }

    /** Seconds. */
    public Double duration() {
        return duration;
    }

    /** The route line, encoded as the request's geometries parameter asks (polyline6 here). */
    public String geometry() {
        return geometry;
    }

    public Double weight() {
        return weight;
    }

    public String weightName() {
        return weightName;
    }

    public List<RouteLeg> legs() {
        return legs;
    }

    public static final class Builder {
        private Double distance;
        private Double duration;
        private String geometry;
        private Double weight;
        private String weightName;
        private List<RouteLeg> legs;

        public Builder distance(Double distance) {
            this.distance = distance;
            return this;
        }

        public Builder duration(Double duration) {
            this.duration = duration;
            return this;
        }

        public Builder geometry(String geometry) {
            this.geometry = geometry;
            return this;
        }

        public Builder weight(Double weight) {
            this.weight = weight;
            return this;
        }

        public Builder weightName(String weightName) {
            this.weightName = weightName;
            return this;
        }

        public Builder legs(List<RouteLeg> legs) {
            this.legs = legs;
            return this;
        }

        public DirectionsRoute build() {
            return new DirectionsRoute(this);
        }
    }
}
