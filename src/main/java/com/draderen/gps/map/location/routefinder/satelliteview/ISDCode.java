/*
 * Listens to the "country detail" node of the default Firebase database; on each change it
 * rebuilds countries from the node's children and notifies the adapter. A child's key becomes the
 * name and its dialCode child the code, shown as "-" when missing.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draderen.gps.map.location.routefinder.satelliteview.pojo.CountryNamesClass;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import app.listeners.LocaleAwareActivity;
import app.listeners.CountriesOrWinnersAdapter;

/**
 * Dialling codes of every country in "country detail": name in the row title, code (held in
 * CountryNamesClass.image) beside it.
 */
public class ISDCode extends LocaleAwareActivity {

    /**
     * Final, and refilled in place on each update rather than replaced.
     */
    public final ArrayList<CountryNamesClass> countries = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isd_code);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView list = findViewById(R.id.rv_isd_codes);
        list.setLayoutManager(new LinearLayoutManager(this));
        CountriesOrWinnersAdapter adapter = new CountriesOrWinnersAdapter(this);
        list.setAdapter(adapter);

        // addValueEventListener fires once with the current data and again on every later change
        // until the listener is removed.
        FirebaseDatabase.getInstance().getReference().child("country detail").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared first, so each snapshot replaces the rows instead of appending
                // duplicates.
                countries.clear();
                for (DataSnapshot country : snapshot.getChildren()) {
                    // Any stored type is accepted; e.g. a number 44 comes back as a Long and shows
                    // as 44.
                    Object dialCode = country.child("dialCode").getValue();
                    countries.add(new CountryNamesClass(country.getKey(), dialCode == null ? "-" : dialCode.toString()));
                }
                // Firebase calls back on the main thread, so the adapter can be notified here
                // directly.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // The list keeps whatever it last held.
                Toast.makeText(ISDCode.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
