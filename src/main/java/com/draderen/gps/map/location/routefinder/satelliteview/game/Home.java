/*
 * Hosts a single screen whose content is a WinnersFragment placed in the layout's fragment
 * container. Pressing back closes the whole app stack rather than going back one step.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game;

import android.os.Bundle;

import app.userdata.WinnersFragment;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class Home extends AppCompatActivity {


    @Override
    public final void onBackPressed() {
        // finishAffinity finishes this activity and every activity below it in the same task, so
        // back never shows an earlier screen.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_home);
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace clears whatever the container holds before adding the fragment, so it shows only
        // one WinnersFragment.
        transaction.replace(R.id.fragment_container, new WinnersFragment(), null);
        transaction.commit();
    }
}
