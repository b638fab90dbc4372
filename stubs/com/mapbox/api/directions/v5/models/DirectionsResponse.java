// Stand-in for the Mapbox directions model (the directions service cannot be reached here).
package com.mapbox.api.directions.v5.models;

import java.util.List;

public final class DirectionsResponse {
    private final String code;
    private final String message;
    private final List<DirectionsWaypoint> waypoints;
    private final List<DirectionsRoute> routes;

    private DirectionsResponse(String code, String message, List<DirectionsWaypoint> waypoints, List<DirectionsRoute> routes) {
        this.code = code;
        this.message = message;
        this.waypoints = waypoints;
        this.routes = routes;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** "Ok" on success, otherwise an error code such as "InvalidInput". */
    public String code() {
        return code;
    }

    public String message() {
        return message;
    }

    public List<DirectionsWaypoint> waypoints() {
        return waypoints;
    }

    public List<DirectionsRoute> routes() {
        return routes;
    }

    public static final class Builder {
        private String code;
        private String message;
        private List<DirectionsWaypoint> waypoints;
        private List<DirectionsRoute> routes;

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder waypoints(List<DirectionsWaypoint> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        public Builder routes(List<DirectionsRoute> routes) {
            this.routes = routes;
            return this;
        }

        public DirectionsResponse build() {
            return new DirectionsResponse(code, message, waypoints, routes);
        }
    }
}
