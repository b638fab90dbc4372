/*
 * Click handler that sends a back press to the countries list activity's dispatcher, so the click
 * behaves like the system back action, registered callbacks included.
 */
package app.listeners;

import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.CountriesListActivity;

public final class CountriesListClickListener implements View.OnClickListener {
    public final CountriesListActivity activity;

    public CountriesListClickListener(CountriesListActivity countriesListActivity) {
        this.activity = countriesListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
