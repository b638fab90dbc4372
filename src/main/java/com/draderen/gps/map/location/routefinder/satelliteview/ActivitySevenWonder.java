/*
 * Shows a fixed layout of seven wonders. onClick matches the tapped view's id to hard-coded
 * coordinates and a name, and openPlaceMap hands them to FamousPlacesMap in an Intent. The action
 * bar's home arrow goes through the back dispatcher, so it leaves the screen as the back key does.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.listeners.LocaleAwareActivity;

/**
 * The seven wonders; a tap opens the wonder on the FamousPlacesMap, as FamousPlaces does.
 */
public class ActivitySevenWonder extends LocaleAwareActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_wonder);
        // This is null when the theme has no action bar, and the up arrow is then skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Reached through android:onClick="onClick" on each wonder. */
    public void onClick(View v) {
        int id = v.getId();
        // Latitude comes first, in decimal degrees; e.g. Petra is at 30.32 N, 35.45 E. An id not
        // listed does nothing.
        if (id == R.id.chichenitza) openPlaceMap(20.6842849, -88.5677826, "Chichén Itzá");
        else if (id == R.id.colloseum) openPlaceMap(41.8902102, 12.4900422, "Colosseum");
        else if (id == R.id.machuPicchu) openPlaceMap(-13.1655389, -72.5448928, "Machu Picchu");
        else if (id == R.id.petra) openPlaceMap(30.3223353, 35.4518106, "Petra");
        else if (id == R.id.redeemer) openPlaceMap(-22.9518499, -43.2100847, "Christ the Redeemer");
        else if (id == R.id.tajMahal) openPlaceMap(27.1751447, 78.037915, "Taj Mahal");
        else if (id == R.id.greatWall) openPlaceMap(40.4319077, 116.5703749, "Great Wall of China");
    }

    /** Same extras as FamousPlaces.openPlaceMap: "placeLat", "placeLong" (Double) and "name". */
    public final void openPlaceMap(Double placeLat, Double placeLong, String placeName) {
        Intent i = new Intent(this, FamousPlacesMap.class);
        // A Double argument matches putExtra's Serializable overload, so each value is stored
        // boxed under its key.
        i.putExtra("placeLat", placeLat);
        i.putExtra("placeLong", placeLong);
        i.putExtra("name", placeName);
        startActivity(i);
    }
}
