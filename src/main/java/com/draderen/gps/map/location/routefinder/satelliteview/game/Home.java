package com.draderen.gps.map.location.routefinder.satelliteview.game;

import android.os.Bundle;

import app.userdata.WinnersFragment;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import h.l_2;

import app.transition.a_2;
import app.transition.m0_2;

public final class Home extends l_2 {


    @Override
    public final void onBackPressed() {
        // Back closes this activity and every activity under it in the task, so it leaves the app
        // rather than returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_home);
        m0_2 supportFragmentManager = M.w();

        a_2 transaction = new a_2(supportFragmentManager);
        transaction.e(R.id.fragment_container, new WinnersFragment(), (String)null, 2);
        transaction.d(false);
    }
}
