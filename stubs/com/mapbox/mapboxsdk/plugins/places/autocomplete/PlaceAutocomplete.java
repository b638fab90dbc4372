// Stand-in for the Mapbox places plugin (the plugin is not available).
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;

public final class PlaceAutocomplete {
    public static final String RETURNING_CARMEN_FEATURE = "com.mapbox.mapboxsdk.plugins.places.carmenfeat";

    private PlaceAutocomplete() {
    }

    /** The place chosen on the search screen, or null when none came back. */
    public static CarmenFeature getPlace(Intent data) {
        String json = data == null ? null : data.getStringExtra(RETURNING_CARMEN_FEATURE);
        return json == null ? null : CarmenFeature.fromJson(json);
    }
}
