/*
 * Acts on the map_three_d activity's map and styleUri fields. A reset returns the map's UI
 * settings to defaults and turns the compass back on. It then reloads the current style, passing a
 * ThreeDMapReadyCallback built with mode 2. Search opens the Mapbox place autocomplete screen, and
 * its result returns to map_three_d.
 */
package app.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.map_three_d;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

import java.util.ArrayList;

import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

/**
 * Click handler shared by two controls on the 3D map screen. Mode 0 resets the map controls
 * and any other mode opens place search, the reverse of SatellitePlaceSearchClickListener.
 */
public final class MapControlClickListener implements View.OnClickListener {

    public final int mode;
    public final map_three_d map;

    public MapControlClickListener(map_three_d map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        map_three_d map = this.map;
        switch (mode) {
            case 0:
                // reset() restores default settings, including the compass ones, so the compass is
                // configured after it rather than before.
                map.map.getUiSettings().reset();
                map.map.getUiSettings().setCompassEnabled(true);
                // The compass sits at the start edge.
                map.map.getUiSettings().setCompassGravity(Gravity.START);
                map.map.setStyle(map.styleUri, new ThreeDMapReadyCallback(map, 2));
                return;
            default:
                int index = map_three_d.lastIndex;
                map.getClass();
                ArrayList<String> countries = new ArrayList<>();
                Intent intent = new Intent();
                // The extras use the place plugin's keys, and the token is read from Mapbox, so
                // Mapbox must be set up before this click.
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", Mapbox.getAccessToken());
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", PlaceOptions.builder().build(2));
                intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
                intent.setClass(map, PlaceAutocompleteActivity.class);
                // Request code 1 marks this result when it reaches map_three_d's onActivityResult.
                map.startActivityForResult(intent, 1);
                return;
        }
    }
}
