/*
 * Click handler for the route screen, chosen by kind. Kind 0 starts a route search, kinds 1 and 2
 * open the place-autocomplete screen, and any other kind starts navigation. The two autocomplete
 * launches build identical intents and differ only in request code, 2 versus 3, which lets the
 * activity's result handling tell which search returned. Each intent carries the current access
 * token, the place options and an empty country list under the plugin's extra keys.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.TestRoute;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

import java.util.ArrayList;

public final class RoutePlaceSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final TestRoute routeActivity;

    public RoutePlaceSearchClickListener(TestRoute testRoute, int kind) {
        this.kind = kind;
        this.routeActivity = testRoute;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (this.routeActivity.map.getStyle() != null) {
                    // Route search runs only once a style has loaded; otherwise the
                    // click does nothing.
                    this.routeActivity.findRoute();
                }
                return;
            case 1:
                ArrayList<String> arrayList = new ArrayList<>();
                Intent intent = new Intent();
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", Mapbox.getAccessToken());
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", PlaceOptions.builder().build(2));
                intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", arrayList);
                intent.setClass(this.routeActivity, PlaceAutocompleteActivity.class);
                // The chosen place comes back to the activity's onActivityResult under request
                // code 2.
                this.routeActivity.startActivityForResult(intent, 2);
                return;
            case 2:
                ArrayList<String> arrayList2 = new ArrayList<>();
                Intent intent2 = new Intent();
                intent2.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", Mapbox.getAccessToken());
                intent2.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", PlaceOptions.builder().build(2));
                intent2.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", arrayList2);
                intent2.setClass(this.routeActivity, PlaceAutocompleteActivity.class);
                // Request code 3 separates this result from the one case 1 starts with code 2.
                this.routeActivity.startActivityForResult(intent2, 3);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here.
                this.routeActivity.startNavigation();
                return;
        }
    }
}
