/*
 * Lists famous landmarks and opens a satellite map of the one the user taps. onCreate records the
 * native-ad preference, enables the up arrow and starts a background thread with a PlacesLoader
 * for this activity. onClick maps the tapped view's id to a fixed latitude and longitude and a
 * display name. openPlaceMap then sends these as extras to FamousPlacesMap, which reads them back
 * by the same keys.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.listeners.LocaleAwareActivity;

import loaders.PlacesLoader;

import app.consent.holder.AppPrefs;

import app.util.AndroidUtils;

public class FamousPlaces extends LocaleAwareActivity{

    /**
     * Holds the latitude of the most recently tapped landmark; it starts at 0.0 and is overwritten
     * on every handled tap.
     */
    public Double selectedLat = 0.0;
    public static final int DEFAULT_PLACE = 0;
    /**
     * Set from the preference in onCreate, before the loader thread starts.
     */
    public Boolean nativeAdEnabled;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places);
        AndroidUtils.logItemSelected("option_famous_launch", "FamousPlaces", "Launch");

        AppPrefs appPrefs = AppPrefs.getInstance(this);
        // The preference is read on the main thread before the loader starts, so the field is set
        // before the thread begins.
        nativeAdEnabled = appPrefs.getBooleanPref("famous_places_activity_native_control");

        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // A new thread is started on every onCreate, for example after each configuration change,
        // so the loader's work runs off the main thread.
        new Thread(new PlacesLoader(this, 21)).start();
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

    public void onClick(View v) {
        // Ids that match no case fall through the switch and open nothing.
        switch (v.getId()) {
            case R.id.colloseum:
                // Example: tapping the first case sends latitude 41.8902102, longitude 12.4900422
                // and the name "Colloseum" to the map screen.
                selectedLat = 41.8902102;
                // placeLong is declared in the first case, and a Java switch shares one scope, so
                // the later cases reuse it. Each case assigns it before use.
                Double placeLong = 12.4900422;
                openPlaceMap(selectedLat, placeLong, "Colloseum");
                break;

            case R.id.towerBridge:
                selectedLat = 51.5054564;
                // Negative longitudes lie west of the prime meridian.
                placeLong = -0.0775452;
                openPlaceMap(selectedLat, placeLong, "Tower Bridge");
                break;

            case R.id.towerOfLondon:
                selectedLat = 51.5081124;
                placeLong = -0.078138;
                openPlaceMap(selectedLat, placeLong, "tower of London");
                break;

            case R.id.operaHouse:
                // Negative latitudes lie south of the equator, paired here with an eastern
                // longitude.
                selectedLat = -33.8567844;
                placeLong = 151.213108;
                openPlaceMap(selectedLat, placeLong, "Opera House");
                break;

            case R.id.notreDameDeParis:
                selectedLat = 48.8520044;
                placeLong = 2.346588;
                openPlaceMap(selectedLat, placeLong, "Notre Dame De Paris");
                break;

            case R.id.statueofLiberty:
                selectedLat = 40.6892484;
                // Both the latitude and the longitude are set together in each case, so a value
                // from an earlier tap never carries over.
                placeLong = -74.0435756;
                openPlaceMap(selectedLat, placeLong, "Statue of Liberty");
                break;

            case R.id.saintBasils:
                selectedLat = 55.7525229;
                placeLong = 37.6230868;
                openPlaceMap(selectedLat, placeLong, "Saint Basils");
                break;

            case R.id.stoneHenge:
                selectedLat = 51.178882;
                placeLong = -1.8284037;
                openPlaceMap(selectedLat, placeLong, "Stone Henge");
                break;

            case R.id.chichenitza:
                selectedLat = 20.6842849;
                placeLong = -88.5677826;
                openPlaceMap(selectedLat, placeLong, "Chichenitza");
                break;

            case R.id.burjKhalifa:
                selectedLat = 25.1983598;
                placeLong = 55.2724187;
                openPlaceMap(selectedLat, placeLong, "Burj Khalifa");
                break;

            case R.id.machuPicchu:
                // Both coordinates are negative here: south and west.
                selectedLat = -13.1655389;
                placeLong = -72.5448928;
                openPlaceMap(selectedLat, placeLong, "Machu Pichu");
                break;

            case R.id.tajMahal:
                selectedLat = 27.1751447;
                placeLong = 78.037915;
                openPlaceMap(selectedLat, placeLong, "Taj Mahal");
                break;

            case R.id.redeemer:
                selectedLat = -22.9518499;
                placeLong = -43.2100847;
                openPlaceMap(selectedLat, placeLong, "Christ the Redeemer");
                break;

            case R.id.kaabah:
                selectedLat = 21.4224779;
                placeLong = 39.8240889;
                openPlaceMap(selectedLat, placeLong, "Kaabah");
                break;

            case R.id.mountFiji:
                selectedLat = 35.3606247;
                placeLong = 138.7186086;
                openPlaceMap(selectedLat, placeLong, "Mount Fiji");
                break;

            case R.id.sagradaFamilia:
                selectedLat = 41.4036299;
                placeLong = 2.1721671;
                openPlaceMap(selectedLat, placeLong, "Sagrada Familia");
                break;

            case R.id.petra:
                selectedLat = 30.3223353;
                placeLong = 35.4518106;
                openPlaceMap(selectedLat, placeLong, "Petra");
                break;

            case R.id.giza:
                selectedLat = 29.9776710;
                placeLong = 31.1298833;
                openPlaceMap(selectedLat, placeLong, "Pyramids of Giza");
                break;
        }
    }

    /**
     * The extra keys "placeLat", "placeLong" and "name" must match those read in
     * FamousPlacesMap.onCreate. A key the map screen cannot find falls back to its 0.0 default.
     */
    public final void openPlaceMap(Double placeLat, Double placeLong, String placeName)
    {
        Intent i = new Intent(this, FamousPlacesMap.class);
        i.putExtra("placeLat", placeLat);
        i.putExtra("placeLong", placeLong);
        i.putExtra("name", placeName);
        startActivity(i);
    }
}
