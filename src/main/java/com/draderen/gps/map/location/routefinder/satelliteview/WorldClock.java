/*
 * onCreate builds zones from the canonical time zones of every ISO country, sorts them by shown
 * name and feeds them to a spinner through CountryAdapter. Choosing an entry calls showZone with
 * its zone id. showZone sets the digital time and date clocks, the analog clock where the platform
 * allows it, and the id text. The spinner first lands on the device's own zone when the list holds
 * it.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.icu.util.TimeZone;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AnalogClock;
import android.widget.Spinner;
import android.widget.TextClock;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.util.ArrayList;
import java.util.Locale;

import app.listeners.LocaleAwareActivity;
import app.listeners.StringPair;
import app.ui5.CountryAdapter;

/**
 * Local time of a chosen country (or, for countries with several zones, country and city). Each
 * choice is a StringPair of the shown name and the time-zone id, taken from the platform's zone
 * data.
 */
public class WorldClock extends LocaleAwareActivity {

    /**
     * Filled once in onCreate and only read after that; spinner positions index straight into it,
     * so it must not change once the adapter is set.
     */
    public final ArrayList<StringPair> zones = new ArrayList<>();
    public TextClock timeView, dateView;
    public AnalogClock analogClock;
    public TextView zoneView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_clock);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        timeView = findViewById(R.id.tcTime);
        dateView = findViewById(R.id.tcDate);
        analogClock = findViewById(R.id.analogClock);
        zoneView = findViewById(R.id.tvZone);

        for (String country : Locale.getISOCountries()) {
            // The display name is in the device's current language, so the names and their order
            // follow the UI language.
            String name = new Locale("", country).getDisplayCountry();
            // Canonical location zones only, so aliases are left out; a country with no such zone
            // adds no entry.
            String[] ids = TimeZone.getAvailableIDs(TimeZone.SystemTimeZoneType.CANONICAL_LOCATION, country, null).toArray(new String[0]);
            for (String id : ids) {
                // Takes the part after the last slash with underscores as spaces:
                // "America/Argentina/Buenos_Aires" gives "Buenos Aires", shown as "Argentina
                // (Buenos Aires)" because the country has several zones.
                String city = id.substring(id.lastIndexOf('/') + 1).replace('_', ' ');
                zones.add(new StringPair(ids.length == 1 ? name : name + " (" + city + ")", id));
            }
        }
        // compareTo orders by UTF-16 code unit, not by locale collation, so a name starting with
        // "Å" sorts after one starting with "Z".
        zones.sort((a, b) -> a.first.compareTo(b.first));

        Spinner spinner = findViewById(R.id.spCountry);
        spinner.setAdapter(new CountryAdapter(this, zones));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showZone(zones.get(position).second);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Start on the device's own zone when it is in the list.
        String here = java.util.TimeZone.getDefault().getID();
        // The match is exact on the id string; with no match the spinner stays on the first entry.
        for (int i = 0; i < zones.size(); i++) {
            if (zones.get(i).second.equals(here)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    public final void showZone(String zoneId) {
        timeView.setTimeZone(zoneId);
        dateView.setTimeZone(zoneId);
        // The analog clock follows a chosen zone from API 31; before that it shows device time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            analogClock.setTimeZone(zoneId);
        }
        // Shows the id itself, such as "Europe/Paris".
        zoneView.setText(zoneId);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
