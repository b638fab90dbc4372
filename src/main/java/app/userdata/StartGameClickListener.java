package app.userdata;

import android.content.Intent;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.game.ChoosePlayerActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;

public final class StartGameClickListener implements View.OnClickListener {
    public final ChoosePlayerActivity activity;

    public StartGameClickListener(ChoosePlayerActivity choosePlayerActivity) {
        this.activity = choosePlayerActivity;
    }

    @Override
    public void onClick(View view) {
        ChoosePlayerActivity choosePlayerActivity = this.activity;
        String androidId = com.bumptech.glide.d_2.getAndroidId(choosePlayerActivity);
        // Mode 0 makes this callback do nothing on success or failure, so saveOneDayDiceCompleted has no local effect
        // through it.
        ResetDiceCountCallback resetDiceCountCallback = new ResetDiceCountCallback(this, 0);
        com.bumptech.glide.d_2.saveOneDayDiceCompleted(androidId, 0L, choosePlayerActivity, resetDiceCountCallback);
        // The game screen opens right away, before saveOneDayDiceCompleted reports back.
        choosePlayerActivity.startActivity(new Intent(choosePlayerActivity, MainGameActivity.class));
    }
}
