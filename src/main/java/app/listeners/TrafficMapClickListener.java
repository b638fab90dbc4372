/*
 * Click handler for the traffic map. Kind 0 resets the map's UI settings, turns the compass back
 * on at the start edge and loads the day traffic style. That style's load callback hands it to the
 * activity's setupStyle. Any other kind opens place autocomplete with the current token, place
 * options and an empty country list.
 */
package app.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.TraficMap;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

import java.util.ArrayList;

public final class TrafficMapClickListener implements View.OnClickListener {
    public final int kind;
    public final TraficMap trafficMap;

    public TrafficMapClickListener(TraficMap traficMap, int kind) {
        this.kind = kind;
        this.trafficMap = traficMap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // reset() restores the default UI settings, so the compass options have to be
                // applied after it, not before.
                this.trafficMap.map.getUiSettings().reset();
                this.trafficMap.map.getUiSettings().setCompassEnabled(true);
                this.trafficMap.map.getUiSettings().setCompassGravity(Gravity.START);
                // MapStyleLoadedCallback with kind 2 falls to its default branch, which calls
                // TraficMap.setupStyle on the new style.
                this.trafficMap.map.setStyle(Style.TRAFFIC_DAY, new MapStyleLoadedCallback(this.trafficMap, 2));
                return;
            default:
                ArrayList<String> arrayList = new ArrayList<>();
                Intent intent = new Intent();
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", Mapbox.getAccessToken());
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", PlaceOptions.builder().build(2));
                intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", arrayList);
                intent.setClass(this.trafficMap, PlaceAutocompleteActivity.class);
                // The picked place returns to the activity's onActivityResult under request code
                // 2.
                this.trafficMap.startActivityForResult(intent, 2);
                return;
        }
    }
}
