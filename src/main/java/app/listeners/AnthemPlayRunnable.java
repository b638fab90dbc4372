package app.listeners;

import android.net.Uri;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.CountryActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import c.HolderRunnable;

/**
 * Mode 0 shows the player card and loads on a background thread. Any other mode reloads the
 * player from fetchedValue and starts it once prepared.
 */
public final class AnthemPlayRunnable implements Runnable {

    public final int mode;
    public final CountryActivity activity;

    public AnthemPlayRunnable(CountryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CountryActivity activity = this.activity;
        switch (mode) {
            case 0:
                // INVISIBLE hides a view but keeps its layout space.
                activity.playerCard.setVisibility(View.VISIBLE);
                activity.playButton.setVisibility(View.INVISIBLE);
                activity.pauseButton.setVisibility(View.VISIBLE);
                activity.playPauseView.setText(R.string.playing);
                activity.anthemButton.setVisibility(View.INVISIBLE);
                new Thread(new HolderRunnable(this, 20)).start();
                return;
            default:
                activity.playPauseView.setText(R.string.playing);
                activity.pauseButton.setVisibility(View.VISIBLE);
                activity.playButton.setVisibility(View.INVISIBLE);
                // reset() stops any playback and lets the same player load the anthem again.
                activity.anthemPlayer.reset();
                // Both listeners keep this runnable to reach the activity's views and current
                // player.
                activity.anthemPlayer.setOnPreparedListener(new AnthemPreparedListener(this));
                activity.anthemPlayer.setOnCompletionListener(new AnthemCompletionListener(this));
                // A failed load warns and, through the completion listener, closes the player.
                activity.anthemPlayer.setOnErrorListener((player, what, extra) -> {
                    new AnthemLoadRunnable(new HolderRunnable(this, 20), 1).run();
                    return false;
                });
                try {
                    activity.anthemPlayer.setDataSource(activity, Uri.parse(activity.fetchedValue));
                    activity.anthemPlayer.prepareAsync();
                } catch (Exception e) {
                    new AnthemLoadRunnable(new HolderRunnable(this, 20), 1).run();
                }
                return;
        }
    }
}
