/*
 * Shows one place on a satellite-streets map with a banner ad and a marker. onCreate initialises
 * Mapbox with the access token before inflating a layout, hands savedInstanceState to openMap, and
 * reads the place's coordinates from the intent extras. onMapReady uses those coordinates to add a
 * marker and animate the camera to them at zoom 13.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import grpc.util.ListUtils;

import app.ui2.ObjectHolder;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import app.ui.ParcelableMarker;

import app.consent.holder.AppPrefs;

public class FamousPlacesMap extends MapScreen {

    /**
     * Both start at 0.0 and are replaced in onCreate by the extras, which also default to 0.0.
     */
    public Double placeLat = 0.0, placeLong = 0.0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox must be initialised with the token before the layout with its map view is
        // inflated in the next line.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        setContentView(R.layout.activity_famous_places_map);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        FrameLayout adContainer = findViewById(R.id.adContainer);
        AppPrefs appPrefs = AppPrefs.getInstance(FamousPlacesMap.this);
        // A true preference loads a banner; otherwise the container is emptied.
        if (appPrefs.getBooleanPref("famous_places_viewer_activity_banner_control")) {

            ListUtils.loadBanner(this, adContainer, new ObjectHolder(this, adContainer, 14));

        } else {

            adContainer.removeAllViews();

        }
        // The map view follows this screen's lifecycle from here on.
        openMap(savedInstanceState);

        // With no extras, both values stay 0.0, so the map centres on latitude 0, longitude 0.
        placeLat = getIntent().getDoubleExtra("placeLat", 0.0);
        placeLong = getIntent().getDoubleExtra("placeLong", 0.0);
        getIntent().getStringExtra("name");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        String style = "mapbox://styles/mapbox/satellite-streets-v11";
        // The style is applied with no load callback; the marker and the camera move below do not
        // wait for it.
        mapboxMap.setStyle(style, null);
        LatLng latLng = new LatLng(placeLat, placeLong);
        CameraPosition position = new CameraPosition.Builder()
                .target(latLng)
                .zoom(13)
                .build();
        // One marker is placed at the same coordinates as the camera target, so it ends up at the
        // centre of the view.
        ParcelableMarker parcelableMarker = new ParcelableMarker();
        parcelableMarker.position = new LatLng(placeLat, placeLong);
        mapboxMap.addMarker(parcelableMarker);
        // The camera flies to the place over 4000 ms, that is four seconds, ending at zoom 13.
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000 /* duration */);

    }
}
