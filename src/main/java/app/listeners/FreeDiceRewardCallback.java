/*
 * Reacts to a successful reward in mode 0 by reading the free_dice_earned flag from the
 * SharedPreferences held by an ObjectHolder. It calls fetchFreeDice with the value from
 * getAndroidId when the flag is not set. Other modes and failures do nothing.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;

import app.callbacks.RewardCallback;
import app.ui2.ObjectHolder;

public final class FreeDiceRewardCallback implements RewardCallback {

    public final int mode;
    public final MainActivity activity;

    public FreeDiceRewardCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        switch (mode) {
            case 0:
                MainActivity activity;
                // A missing key reads as false, so a first success goes on to fetch.
                if (!((SharedPreferences) new ObjectHolder(activity = this.activity, 21).primary).getBoolean("free_dice_earned", false)) {
                    com.bumptech.glide.d_2.fetchFreeDice(activity, com.bumptech.glide.d_2.getAndroidId(activity));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailure() {
    }
}
