// Stand-in for the Mapbox directions client (the directions service cannot be reached here).
// It answers offline with one route through the requested coordinates in order: the geometry is
// the straight segments between them, encoded as the requested polyline (precision 6 for
// "polyline6", 5 otherwise), the distance is the haversine length of those segments and the
// duration follows from the profile's typical speed. Without a connected network the call fails
// as the HTTP client would, through Callback.onFailure.
package com.mapbox.api.directions.v5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.DirectionsWaypoint;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.mapboxsdk.Mapbox;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapboxDirections {
    /** Mean Earth radius in metres, as used by the directions service. */
    private static final double EARTH_RADIUS = 6371008.8;

    private final String user;
    private final String profile;
    private final List<Point> coordinates;
    private final String baseUrl;
    private final String accessToken;
    private final String geometries;
    private final String overview;
    private final String radius;
    private final String bearing;
    private final String annotation;
    private final Boolean steps;
    private final Boolean continueStraight;
    private final String approaches;
    private final String waypointIndices;
    private final String waypointNames;
    private final String waypointTargets;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DirectionsCall call;

    public MapboxDirections(String user, String profile, List<Point> coordinates, String baseUrl, String accessToken,
                            String geometries, String overview, String radius, String bearing, String annotation,
                            Boolean steps, Boolean continueStraight, String approaches, String waypointIndices,
                            String waypointNames, String waypointTargets) {
        this.user = user;
        this.profile = profile;
        this.coordinates = coordinates == null ? Collections.<Point>emptyList() : new ArrayList<>(coordinates);
        this.baseUrl = baseUrl;
        this.accessToken = accessToken;
        this.geometries = geometries;
        this.overview = overview;
        this.radius = radius;
        this.bearing = bearing;
        this.annotation = annotation;
        this.steps = steps;
        this.continueStraight = continueStraight;
        this.approaches = approaches;
        this.waypointIndices = waypointIndices;
        this.waypointNames = waypointNames;
        this.waypointTargets = waypointTargets;
    }

    public String profile() {
        return profile;
    }

    public List<Point> coordinates() {
        return coordinates;
    }

    public String geometries() {
        return geometries;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String accessToken() {
        return accessToken;
    }

    /** Answers on the main looper, unless the call is cancelled first. */
    public void enqueueCall(final Callback<DirectionsResponse> callback) {
        final DirectionsCall directionsCall = new DirectionsCall();
        call = directionsCall;
        mainHandler.post(() -> {
            if (directionsCall.isCanceled()) {
                callback.onFailure(directionsCall, new IOException("Canceled"));
                return;
            }
            if (!isOnline()) {
                callback.onFailure(directionsCall, new UnknownHostException(
                        "Unable to resolve host \"" + Uri.parse(baseUrl).getHost() + "\": No address associated with hostname"));
                return;
            }
            callback.onResponse(directionsCall, Response.success(computeResponse()));
        });
    }

    /** Whether the device has a connected network (the app's context comes from Mapbox.getInstance). */
    private static boolean isOnline() {
        Context context = Mapbox.getApplicationContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void cancelCall() {
        if (call != null) {
            call.cancel();
        }
    }

    DirectionsResponse computeResponse() {
        double speed = speedFor(profile);
        if (speed <= 0) {
            return DirectionsResponse.builder().code("ProfileNotFound").message("Profile not found")
                    .routes(Collections.<DirectionsRoute>emptyList()).build();
        }
        if (coordinates.size() < 2) {
            return DirectionsResponse.builder().code("InvalidInput")
                    .message("At least two coordinates are needed")
                    .routes(Collections.<DirectionsRoute>emptyList()).build();
        }
        for (Point point : coordinates) {
            if (point == null || Math.abs(point.latitude()) > 90.0 || Math.abs(point.longitude()) > 180.0) {
                return DirectionsResponse.builder().code("InvalidInput")
                        .message("Coordinate is invalid: " + (point == null ? "null"
                                : String.format(Locale.US, "%f,%f", point.longitude(), point.latitude())))
                        .routes(Collections.<DirectionsRoute>emptyList()).build();
            }
        }
        List<RouteLeg> legs = new ArrayList<>();
        List<DirectionsWaypoint> waypoints = new ArrayList<>();
        double total = 0.0;
        for (int i = 0; i < coordinates.size(); i++) {
            waypoints.add(DirectionsWaypoint.builder().name("").location(coordinates.get(i)).build());
            if (i > 0) {
                double legDistance = haversine(coordinates.get(i - 1), coordinates.get(i));
                total += legDistance;
                legs.add(RouteLeg.builder().distance(legDistance).duration(legDistance / speed).summary("").build());
            }
        }
        int precision = "polyline6".equals(geometries) ? 6 : 5;
        DirectionsRoute route = DirectionsRoute.builder()
                .geometry(PolylineUtils.encode(coordinates, precision))
                .distance(total)
                .duration(total / speed)
                .weight(total / speed)
                .weightName("routability")
                .legs(legs)
                .build();
        return DirectionsResponse.builder().code("Ok").waypoints(waypoints)
                .routes(Collections.singletonList(route)).build();
    }

    /** Typical speed in m/s for a profile; 0 for an unknown one. */
    private static double speedFor(String profile) {
        if ("driving".equals(profile) || "driving-traffic".equals(profile)) {
            return 13.89;
        } else if ("cycling".equals(profile)) {
            return 4.2;
        } else if ("walking".equals(profile)) {
            return 1.4;
        }
        return 0.0;
    }

    /** Great-circle distance in metres. */
    static double haversine(Point from, Point to) {
        double lat1 = Math.toRadians(from.latitude());
        double lat2 = Math.toRadians(to.latitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude() - from.longitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static final class DirectionsCall implements Call<DirectionsResponse> {
        private volatile boolean canceled;

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
