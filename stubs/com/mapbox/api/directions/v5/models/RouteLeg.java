// Stand-in for the Mapbox directions model (the directions service cannot be reached here).
package com.mapbox.api.directions.v5.models;

public final class RouteLeg {
    private final Double distance;
    private final Double duration;
    private final String summary;

    private RouteLeg(Double distance, Double duration, String summary) {
        this.distance = distance;
        this.duration = duration;
        this.summary = summary;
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

    public String summary() {
        return summary;
    }

    public static final class Builder {
        private Double distance;
        private Double duration;
        private String summary;

        public Builder distance(Double distance) {
            this.distance = distance;
            return this;
        }

        public Builder duration(Double duration) {
            this.duration = duration;
            return this;
        }

        public Builder summary(String summary) {
            this.summary = summary;
            return this;
        }

        public RouteLeg build() {
            return new RouteLeg(distance, duration, summary);
        }
    }
}
