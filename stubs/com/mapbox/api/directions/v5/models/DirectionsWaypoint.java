// Stand-in for the Mapbox directions model (the directions service cannot be reached here).
package com.mapbox.api.directions.v5.models;

import com.mapbox.geojson.Point;

public final class DirectionsWaypoint {
    private final String name;
    private final Point location;

    private DirectionsWaypoint(String name, Point location) {
        this.name = name;
        this.location = location;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String name() {
        return name;
    }

    public Point location() {
        return location;
    }

    public static final class Builder {
        private String name;
        private Point location;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder location(Point location) {
            this.location = location;
            return this;
        }

        public DirectionsWaypoint build() {
            return new DirectionsWaypoint(name, location);
        }
    }
}
