// Stand-in for the Mapbox places plugin search screen (the plugin and its online geocoder are not
// available): a plain screen that takes a typed query, looks it up with android.location.Geocoder
// and returns the place found as a CarmenFeature; back returns RESULT_CANCELED.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class PlaceAutocompleteActivity extends AppCompatActivity {

    private EditText queryView;
    private Button searchButton;
    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launching intent is never read here, so any place options or access token passed in
        // are ignored, unlike the places plugin's screen, which reads them.
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        queryView = new EditText(this);
        queryView.setHint("Search a place");
        queryView.setSingleLine(true);
        queryView.setInputType(InputType.TYPE_CLASS_TEXT);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        root.addView(queryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> search());
        root.addView(searchButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        statusView = new TextView(this);
        root.addView(statusView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setResult(Activity.RESULT_CANCELED);
    }

    /** Looks the typed text up off the main thread; the first place found is returned. */
    private void search() {
        final String query = queryView.getText().toString().trim();
        if (query.isEmpty()) {
            statusView.setText("Type a place to search for");
            return;
        }
        searchButton.setEnabled(false);
        statusView.setText("Searching…");
        // Only one match is asked for and it is returned at once, with no list to choose from,
        // unlike the plugin's screen, which lists suggestions as the user types.
        final Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later answer through a listener instead of blocking a thread.
            geocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    final CarmenFeature found = firstPlace(query, addresses);
                    runOnUiThread(() -> onSearchDone(query, found, null));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> onSearchDone(query, null, errorMessage != null ? errorMessage : "geocoder unavailable"));
                }
            });
            return;
        }
        new Thread(() -> {
            CarmenFeature feature = null;
            String error = null;
            try {
                feature = firstPlace(query, geocoder.getFromLocationName(query, 1));
            } catch (IOException | RuntimeException e) {
                // No geocoder service, no network or a bad query: the screen says so.
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final CarmenFeature found = feature;
            final String failure = error;
            runOnUiThread(() -> onSearchDone(query, found, failure));
        }, "place-search").start();
    }

    /** The first address with a position, as a place; null when there is none. */
    private static CarmenFeature firstPlace(String query, List<Address> addresses) {
        if (addresses != null) {
            for (Address address : addresses) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    return toFeature(query, address);
                }
            }
        }
        return null;
    }

    private void onSearchDone(String query, CarmenFeature feature, String error) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        searchButton.setEnabled(true);
        if (feature == null) {
            statusView.setText(error != null ? "Search failed: " + error : "No place found for \"" + query + "\"");
            return;
        }
        Intent data = new Intent();
        data.putExtra(PlaceAutocomplete.RETURNING_CARMEN_FEATURE, feature.toJson());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private static CarmenFeature toFeature(String query, Address address) {
        String text = address.getFeatureName() != null ? address.getFeatureName() : query;
        StringBuilder placeName = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (placeName.length() > 0) {
                placeName.append(", ");
            }
            placeName.append(address.getAddressLine(i));
        }
        // Only the text, place name and center are set on this feature, while features from the
        // plugin's geocoder also carry fields such as an id and a geometry.
        return CarmenFeature.builder()
                .text(text)
                .placeName(placeName.length() > 0 ? placeName.toString() : text)
                .center(Point.fromLngLat(address.getLongitude(), address.getLatitude()))
                .build();
    }
}
