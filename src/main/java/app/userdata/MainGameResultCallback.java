package app.userdata;

import android.content.SharedPreferences;

import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;

import app.ui2.ObjectHolder;

/**
 * Follows a remote update started by MainGameClickListener; failures are ignored.
 */
public final class MainGameResultCallback implements app.callbacks.RewardCallback {
    public final int mode;
    public final MainGameActivity activity;

    public MainGameResultCallback(MainGameActivity mainGameActivity, int mode) {
        this.mode = mode;
        this.activity = mainGameActivity;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
        int mode = this.mode;
        MainGameActivity mainGameActivity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0, after a free die is spent, shows the stored free-dice count, calls saveFreeDiceEarned
                // with true, then rolls.
                mainGameActivity.diceCountText.setText(String.valueOf(new ObjectHolder(mainGameActivity, 21).getUserFreeDiceCount()));
                com.bumptech.glide.d_2.saveFreeDiceEarned(mainGameActivity, com.bumptech.glide.d_2.getAndroidId(mainGameActivity), true);
                mainGameActivity.rollDice();
                return;
            default:
                // Other modes act only once completed dice reach the one-day allowance: they send
                // days_completed + 1 through saveDaysCompleted and show the come-again dialog.
                if (new ObjectHolder(mainGameActivity, 21).getOneDayUserDiceCompleted() >= new ObjectHolder(mainGameActivity, 21).getOneDayDiceCount()) {
                    String androidId = com.bumptech.glide.d_2.getAndroidId(mainGameActivity);
                    com.bumptech.glide.d_2.saveDaysCompleted(((SharedPreferences) new ObjectHolder(mainGameActivity, 21).primary).getLong("days_completed", 0L) + 1, mainGameActivity, androidId);
                    mainGameActivity.showComeAgainDialog();
                    return;
                }
                return;
        }
    }
}
