/*
 * Runs one of several anthem-player controls on a country screen, chosen by kind. Kind 0 and any
 * kind outside 0 to 3 show the loading dialog and post an AnthemPlayRunnable to the main looper
 * after a delay: 300 ms with mode 0, or 100 ms with mode 1. Kinds 1 to 3 start, pause or stop the
 * activity's anthemPlayer and update the label and buttons to match.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.CountryActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

public final class CountryPlaybackClickListener implements View.OnClickListener {
    public final int kind;
    public final CountryActivity countryActivity;

    public CountryPlaybackClickListener(CountryActivity countryActivity, int kind) {
        this.kind = kind;
        this.countryActivity = countryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The dialog is shown before the delay, so it is already up while the runnable
                // waits on the main looper.
                this.countryActivity.loadingDialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(new AnthemPlayRunnable(this.countryActivity, 0), 300L);
                return;
            case 1:
                // Start and pause each leave exactly one of playButton and pauseButton visible, so
                // the visible button mirrors the player's state.
                this.countryActivity.anthemPlayer.start();
                this.countryActivity.playPauseView.setText(R.string.playing);
                // Hidden buttons keep their layout space.
                this.countryActivity.playButton.setVisibility(View.INVISIBLE);
                this.countryActivity.pauseButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.countryActivity.anthemPlayer.pause();
                this.countryActivity.playPauseView.setText(R.string.paused);
                this.countryActivity.playButton.setVisibility(View.VISIBLE);
                this.countryActivity.pauseButton.setVisibility(View.INVISIBLE);
                return;
            case 3:
                // Stop hides the whole player card and brings back the anthem button. It also
                // resets the buttons to the play state for the next time the card opens.
                this.countryActivity.anthemPlayer.stop();
                this.countryActivity.playerCard.setVisibility(View.INVISIBLE);
                this.countryActivity.anthemButton.setVisibility(View.VISIBLE);
                this.countryActivity.playButton.setVisibility(View.VISIBLE);
                this.countryActivity.pauseButton.setVisibility(View.INVISIBLE);
                return;
            default:
                this.countryActivity.loadingDialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(new AnthemPlayRunnable(this.countryActivity, 1), 100L);
                return;
        }
    }
}
