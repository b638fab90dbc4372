/*
 * Shows details and anthem playback for a country, whose key arrives in the "name" extra. onCreate
 * loads a banner or empties the ad container according to a preference, binds the views, hides the
 * anthem button and shows a loading dialog. It attaches one listener to the "country anthems" node
 * and another to the country's child under "country detail". Five CountryPlaybackClickListener
 * instances, codes 0 to 4, serve the anthem, play, pause, stop and replay buttons and share this
 * activity's MediaPlayer. onPause stops a playing anthem through the stop button, and onDestroy
 * detaches both listeners and releases the player.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import grpc.util.ListUtils;

import app.ui2.ObjectHolder;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.listeners.CountryPlaybackClickListener;
import app.listeners.LocaleAwareActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import events.DetailListener;

import app.library.CompatDelegate;

import app.consent.holder.AppPrefs;

public class CountryActivity extends LocaleAwareActivity{

    public TextView playPauseView, countryNameView, populationView, longitudeView, currencyView, dialCodeView, languageView,
            latitudeView, capitalView;
    public DatabaseReference countryRef;
    public CircleImageView replayButton, pauseButton, stopButton, playButton;
    public Button anthemButton;
    public String fetchedValue = "";
    public CardView infoCardOne, infoCardTwo, infoCardThree, infoCardFour,
            infoCardFive, infoCardSix, infoCardSeven, infoCardEight, playerCard;
    public String capitalValue, currencyValue, dialCodeValue, languageValue, latitudeValue, longitudeValue, populationValue;
    public ProgressDialog loadingDialog;
    /**
     * A single player is created per screen and released in onDestroy, so it must not be used
     * after that.
     */
    public MediaPlayer anthemPlayer;
    public String countryKey;
    public ValueEventListener anthemListener, detailListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        FrameLayout adContainer = findViewById(R.id.adContainer);
            AppPrefs appPrefs = AppPrefs.getInstance(CountryActivity.this);
        // A true preference loads a banner into the container; otherwise the container is emptied
        // so no ad view remains.
        if (appPrefs.getBooleanPref("country_info_viewer_activity_banner_control")) {

            ListUtils.loadBanner(this, adContainer, new ObjectHolder(this, adContainer, 12));

        } else {

                adContainer.removeAllViews();

        }

        playPauseView = findViewById(R.id.tv_play_pause);
        countryNameView = findViewById(R.id.countryName);
        populationView = findViewById(R.id.population);
        longitudeView = findViewById(R.id.longitude);
        anthemButton = findViewById(R.id.btn_anthem);
        replayButton = findViewById(R.id.btn_replay);
        currencyView = findViewById(R.id.currency);
        dialCodeView = findViewById(R.id.dialCode);
        languageView = findViewById(R.id.language);
        latitudeView = findViewById(R.id.latitude);
        pauseButton = findViewById(R.id.btn_pause);
        capitalView = findViewById(R.id.capital);
        playButton = findViewById(R.id.btn_play);
        stopButton = findViewById(R.id.btn_stop);
        playerCard = findViewById(R.id.player);
        infoCardOne = findViewById(R.id.card1);
        infoCardTwo = findViewById(R.id.card2);
        infoCardThree = findViewById(R.id.card3);
        infoCardFour = findViewById(R.id.card4);
        infoCardFive = findViewById(R.id.card5);
        infoCardSix = findViewById(R.id.card6);
        infoCardSeven = findViewById(R.id.card7);
        infoCardEight = findViewById(R.id.card8);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // INVISIBLE hides the button but keeps its place in the layout. Nothing in this class
        // makes it visible again.
        anthemButton.setVisibility(View.INVISIBLE);

        // The same key addresses the detail child here and again in onDestroy, so both calls reach
        // the same node.
        countryKey = getIntent().getStringExtra("name");

        loadingDialog = new ProgressDialog(CountryActivity.this);
        loadingDialog.setMessage("Please Wait...");
        loadingDialog.show();

        // This field is reassigned below. The anthem listener stays attached to this node until
        // onDestroy regardless, because it is registered on the reference, not the field.
        countryRef = FirebaseDatabase.getInstance().getReference().child("country anthems");
        anthemPlayer = new MediaPlayer();
        // The stream type is set before any data source is prepared, because it has no effect once
        // the player is prepared.
        anthemPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // The returned listener is kept so onDestroy can detach it from the "country anthems"
        // path.
        anthemListener = countryRef.addValueEventListener(new CompatDelegate(this, 24));

        // One listener class serves all five buttons; the number passed with each one selects the
        // button's action. onPause relies on code 3, the stop button.
        anthemButton.setOnClickListener(new CountryPlaybackClickListener(this, 0));

        playButton.setOnClickListener(new CountryPlaybackClickListener(this, 1));

        pauseButton.setOnClickListener(new CountryPlaybackClickListener(this, 2));

        stopButton.setOnClickListener(new CountryPlaybackClickListener(this, 3));

        replayButton.setOnClickListener(new CountryPlaybackClickListener(this, 4));

        // From here on, countryRef points at "country detail". onDestroy builds the detail removal
        // path from this value.
        countryRef = FirebaseDatabase.getInstance().getReference().child("country detail");
        // The listener goes on the child node for this country alone, so only changes to that
        // entry trigger it.
        detailListener = countryRef.child(countryKey).addValueEventListener(new DetailListener(this, 24));
        // One Animation instance is started on all eight cards, so they slide in together.
        Animation animate = AnimationUtils.loadAnimation(this, R.anim.animatation_from_bottom);
        infoCardOne.startAnimation(animate);
        infoCardTwo.startAnimation(animate);
        infoCardThree.startAnimation(animate);
        infoCardFour.startAnimation(animate);
        infoCardFive.startAnimation(animate);
        infoCardSix.startAnimation(animate);
        infoCardSeven.startAnimation(animate);
        infoCardEight.startAnimation(animate);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            // The up arrow goes through the back dispatcher, so it behaves exactly like the system
            // back action.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A playing anthem is stopped as the stop button does; an idle player is left alone.
        if (anthemPlayer.isPlaying()) stopButton.callOnClick();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both listeners are removed and the player released, so a closed screen gets no updates.
        FirebaseDatabase.getInstance().getReference().child("country anthems").removeEventListener(anthemListener);
        countryRef.child(countryKey).removeEventListener(detailListener);
        // After release, the player must not be used again; onPause checks isPlaying before
        // onDestroy runs.
        anthemPlayer.release();
    }
}
