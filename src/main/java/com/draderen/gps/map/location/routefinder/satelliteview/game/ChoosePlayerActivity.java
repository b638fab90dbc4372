/*
 * Builds a full-screen, title-less screen and, on creation, starts four lookups keyed by the
 * device's Android id. Each lookup gets its own ChoosePlayerResultCallback, told apart by an index
 * from 0 to 3, plus one more call that takes only the activity. The start button's taps go to a
 * StartGameClickListener that holds this activity.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.userdata.ChoosePlayerResultCallback;
import app.userdata.StartGameClickListener;

import com.bumptech.glide.d_2;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import androidx.appcompat.app.AppCompatActivity;

public class ChoosePlayerActivity extends AppCompatActivity {

    public ImageView startButton;
    public TextView timeDifferenceText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and fullscreen flag are set before setContentView, because Android
        // rejects requestWindowFeature once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_choose_player);

        startButton = findViewById(R.id.start);
        timeDifferenceText = findViewById(R.id.timeDifferenceText);
        String android_id = d_2.getAndroidId(this);
        // Callback indexes 0 to 3 each go to a separate request, so a callback can tell which
        // result it is handling.
        d_2.fetchFreeDiceEarned(this, new ChoosePlayerResultCallback(this, 0), android_id);

        // Unlike the others, this request gets no callback and no id argument.
        d_2.fetchOneDayDiceCount(this);

        d_2.fetchDayProgress(this, new ChoosePlayerResultCallback(this, 1), d_2.getAndroidId(this));
        d_2.fetchOneDayDiceCompleted(this, new ChoosePlayerResultCallback(this, 2), d_2.getAndroidId(this));
        d_2.fetchUserFreeDiceCount(this, new ChoosePlayerResultCallback(this, 3), d_2.getAndroidId(this));

        startButton.setOnClickListener(new StartGameClickListener(this));
    }
}
