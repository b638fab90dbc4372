// Stand-in for the Mapbox directions model (the directions service cannot be reached here).
package com.mapbox.api.directions.v5.models;

import java.util.List;

public final class DirectionsResponse {
    /**
     * Only routes are held; the real model also has a code, a message and waypoints.
     */
    private final List<DirectionsRoute> routes;

    private DirectionsResponse(List<DirectionsRoute> routes) {
        this.routes = routes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<DirectionsRoute> routes() {
        return routes;
    }

    public static final class Builder {
        private List<DirectionsRoute> routes;

        public Builder routes(List<DirectionsRoute> routes) {
            this.routes = routes;
            return this;
        }

        public DirectionsResponse build() {
            return new DirectionsResponse(routes);
        }
    }
}
