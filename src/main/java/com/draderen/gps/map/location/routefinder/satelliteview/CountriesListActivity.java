/*
 * Lists countries from the Firebase node "country_flag" in a vertical RecyclerView. onCreate reads
 * the banner preference, wires the back button, shows a loading dialog, colours the status bar and
 * then attaches a value listener to the node. That listener is an ObjectHolder built with this
 * activity and the dialog. The returned listener is kept so that onDestroy can detach it from the
 * same reference.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.language.CountryListAdapter;

import app.ui2.ObjectHolder;
import com.draderen.gps.map.location.routefinder.satelliteview.pojo.CountryNamesClass;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.listeners.CountriesListClickListener;
import app.listeners.LocaleAwareActivity;

import app.consent.holder.AppPrefs;

import app.util.AndroidUtils;

import java.util.ArrayList;

public class CountriesListActivity extends LocaleAwareActivity{

    public RecyclerView gvCountryList;
    public ArrayList<CountryNamesClass> countryNamesClassArrayList;
    public CountryListAdapter countryAdapter;
    public DatabaseReference countriesRef;
    public Boolean showBannerAd;
    public ValueEventListener countriesListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries_list);
        AndroidUtils.logItemSelected("option_world_info_launch", "CountriesListActivity", "Launch");
        gvCountryList = findViewById(R.id.lv_countries);
        // The list starts empty. This class never fills it.
        countryNamesClassArrayList = new ArrayList<>();


        countriesRef = FirebaseDatabase.getInstance().getReference().child("country_flag");
        // keepSynced(true) keeps a local copy of this node in sync, so its data can be served from
        // the local cache.
        countriesRef.keepSynced(true);
        AppPrefs appPrefs = AppPrefs.getInstance(this);
        // The banner flag is read once per creation and stored for later use.
        showBannerAd = appPrefs.getBooleanPref("country_info_activity_banner_control");

        findViewById(R.id.ivBack).setOnClickListener(new CountriesListClickListener(this));

        // The dialog is passed to the listener below; nothing in this class dismisses it.
        final ProgressDialog loadingDialog = new ProgressDialog(CountriesListActivity.this);
        loadingDialog.setMessage("Please Wait...");
        loadingDialog.show();

        Window window = getWindow();
        // On Android, the status-bar colour set below takes effect only when the translucent flag
        // is cleared and system-bar backgrounds are drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        gvCountryList.setLayoutManager(new LinearLayoutManager(CountriesListActivity.this, LinearLayoutManager.VERTICAL, false));
        // addValueEventListener returns the listener it was given. It fires once with the node's
        // current data and again on each change, until onDestroy removes it.
        countriesListener = countriesRef.addValueEventListener(new ObjectHolder(this, loadingDialog, 10));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The list stops listening once the screen is gone.
        countriesRef.removeEventListener(countriesListener);
    }
}
