package app.userdata;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.game.ChoosePlayerActivity;

import app.ui2.ObjectHolder;

/**
 * Reacts to a remote call made from ChoosePlayerActivity: on success, mode 0 may fetch free dice
 * and mode 1 hides startButton and starts the once-per-second countdown to the stored day end;
 * other modes and every failure do nothing.
 */
public final class ChoosePlayerResultCallback implements app.callbacks.RewardCallback {
    public final int mode;
    public final ChoosePlayerActivity activity;

    public ChoosePlayerResultCallback(ChoosePlayerActivity choosePlayerActivity, int mode) {
        this.mode = mode;
        this.activity = choosePlayerActivity;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
        long dayEndTime;
        int mode = this.mode;
        ChoosePlayerActivity choosePlayerActivity = this.activity;
        switch (mode) {
            // Mode 0 calls fetchFreeDice only while "free_dice_earned" is false, so a repeat success does
            // nothing once that flag is set.
            case 0:
                if (((SharedPreferences) new ObjectHolder(choosePlayerActivity, 21).primary).getBoolean("free_dice_earned", false)) {
                    return;
                } else {
                    com.bumptech.glide.d_2.fetchFreeDice(choosePlayerActivity, com.bumptech.glide.d_2.getAndroidId(choosePlayerActivity));
                    return;
                }
            case 1:
                // A missing day_end_time reads as 0, so the countdown ends at once on its first
                // run and startButton is shown again.
                dayEndTime = ((SharedPreferences) new ObjectHolder(choosePlayerActivity, 21).primary).getLong("day_end_time", 0L);
                choosePlayerActivity.startButton.setVisibility(View.GONE);
                Handler handler = new Handler();
                // The runnable reposts itself on this same Handler until the countdown ends or the
                // activity is destroyed.
                handler.post(new CountdownRunnable(choosePlayerActivity, dayEndTime, handler));
                return;
            default:
                return;
        }
    }
}
