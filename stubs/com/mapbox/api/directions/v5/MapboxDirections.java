// Stand-in for the Mapbox directions client (the directions service cannot be reached here).
// It answers offline with one route through the requested coordinates in order: the geometry is
// the straight segments between them, encoded as the requested polyline (precision 6 for
// "polyline6", 5 otherwise). Without a connected network the call fails as the HTTP client
// would, through Callback.onFailure.
package com.mapbox.api.directions.v5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.mapboxsdk.Mapbox;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapboxDirections {
    private final String profile;
    private final List<Point> coordinates;
    private final String baseUrl;
    private final String geometries;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MapboxDirections(String user, String profile, List<Point> coordinates, String baseUrl, String accessToken,
                            String geometries, String overview, String radius, String bearing, String annotation,
                            Boolean steps, Boolean continueStraight, String approaches, String waypointIndices,
                            String waypointNames, String waypointTargets) {
        // Only the profile, coordinates, base URL and geometries are kept. The access token and
        // every other routing option are ignored, whereas the real client sends them as request
        // parameters.
        this.profile = profile;
        this.coordinates = coordinates == null ? Collections.<Point>emptyList() : new ArrayList<>(coordinates);
        this.baseUrl = baseUrl;
        this.geometries = geometries;
    }

    /** Answers on the main looper, unless the call is cancelled first. */
    public void enqueueCall(final Callback<DirectionsResponse> callback) {
        final DirectionsCall directionsCall = new DirectionsCall();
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

    DirectionsResponse computeResponse() {
        // An unknown profile, fewer than two points or a point out of range gives a successful
        // response with an empty route list. The Directions API answers such requests with an
        // error instead.
        if (!"driving".equals(profile) && !"driving-traffic".equals(profile) && !"cycling".equals(profile)
                && !"walking".equals(profile)) {
            return DirectionsResponse.builder()
                    .routes(Collections.<DirectionsRoute>emptyList()).build();
        }
        if (coordinates.size() < 2) {
            return DirectionsResponse.builder()
                    .routes(Collections.<DirectionsRoute>emptyList()).build();
        }
        for (Point point : coordinates) {
            if (point == null || Math.abs(point.latitude()) > 90.0 || Math.abs(point.longitude()) > 180.0) {
                return DirectionsResponse.builder()
                        .routes(Collections.<DirectionsRoute>emptyList()).build();
            }
        }
        int precision = "polyline6".equals(geometries) ? 6 : 5;
        DirectionsRoute route = DirectionsRoute.builder()
                .geometry(PolylineUtils.encode(coordinates, precision))
                .build();
        return DirectionsResponse.builder()
                .routes(Collections.singletonList(route)).build();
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
