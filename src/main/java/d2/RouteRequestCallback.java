/*
 * Handles a directions reply for a TestRoute screen. A failed or empty reply becomes a short
 * toast. Otherwise the first route is saved on the screen, and drawing is handed to the map's
 * style callback.
 */
package d2;

import android.widget.Toast;

import com.draderen.gps.map.location.routefinder.satelliteview.TestRoute;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.listeners.MapStyleLoadedCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 0: receives the directions answer for a TestRoute, keeps its first route and has it drawn
 * by MapStyleLoadedCallback kind 1 once the style is ready.
 */
public final class RouteRequestCallback implements Callback<DirectionsResponse> {
    public final int kind;
    public final Object target;
    public final MapboxMap map;

    public RouteRequestCallback(int kind, Object target, MapboxMap map) {
        this.kind = kind;
        this.target = target;
        this.map = map;
    }

    @Override
    public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        // target must be a TestRoute, or this cast throws ClassCastException.
        TestRoute testRoute = (TestRoute) this.target;
        DirectionsResponse body = response.body();
        // A null body, a null route list and an empty list all end in the same toast, and
        // currentRoute keeps its old value.
        if (body == null || body.routes() == null || body.routes().isEmpty()) {
            Toast.makeText(testRoute, "No routes found", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before asking for the style, because the style callback draws this route and may
        // run as soon as getStyle is called.
        testRoute.currentRoute = body.routes().get(0);
        this.map.getStyle(new MapStyleLoadedCallback(this, 1));
    }

    @Override
    public void onFailure(Call<DirectionsResponse> call, Throwable t) {
        // A null message shows as the text "null" after the prefix.
        Toast.makeText((TestRoute) this.target, "Route request failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
