/*
 * Drives the SatelliteView screen. Search opens the Mapbox place autocomplete screen with the
 * current access token, the built place options and an empty country list, and waits for its
 * result. Reset returns the map's UI settings to defaults and turns the compass back on. It then
 * reloads styleUri, and the loaded style comes back through a SatelliteMapCallback to applyStyle.
 */
package app.listeners;

import android.content.Intent;
import android.view.Gravity;

import com.draderen.gps.map.location.routefinder.satelliteview.SatelliteView;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

import java.util.ArrayList;

import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

/**
 * Mode 0 opens place search and any other mode resets the map controls, the reverse of
 * MapControlClickListener.
 */
public final class SatellitePlaceSearchClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final SatelliteView view;

    public SatellitePlaceSearchClickListener(SatelliteView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(android.view.View v) {
        int mode = this.mode;
        SatelliteView mapView = this.view;
        switch (mode) {
            case 0:
                mapView.getClass();
                ArrayList<String> countries = new ArrayList<>();
                Intent intent = new Intent();
                // The token is read from Mapbox at click time, so Mapbox must be set up before
                // this runs.
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.accessToken", Mapbox.getAccessToken());
                intent.putExtra("com.mapbox.mapboxsdk.plugins.places.placeOptions", PlaceOptions.builder().build(2));
                intent.putStringArrayListExtra("com.mapbox.mapboxsdk.plugins.places.countries", countries);
                intent.setClass(mapView, PlaceAutocompleteActivity.class);
                // Request code 1 identifies this result in SatelliteView's onActivityResult.
                mapView.startActivityForResult(intent, 1);
                return;
            default:
                // Defaults are restored first so the compass settings that follow are not undone.
                mapView.map.getUiSettings().reset();
                mapView.map.getUiSettings().setCompassEnabled(true);
                // The compass sits at the start edge.
                mapView.map.getUiSettings().setCompassGravity(Gravity.START);
                mapView.map.setStyle(mapView.styleUri, new SatelliteMapCallback(mapView, 2));
                return;
        }
    }
}
