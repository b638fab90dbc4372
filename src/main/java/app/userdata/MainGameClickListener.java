/*
 * Handles taps on the main game screen: mode 0 is the roll button and any other mode closes the
 * activity. A roll first passes a one-second debounce, then spends a free die if any remain.
 * Otherwise it compares the completed count with the one-day allowance and either rolls, offers a
 * rewarded-ad sheet when the shown count is 0, or, once the day is over, records another completed
 * day and shows the come-again dialog. Each check reads preferences through a new
 * ObjectHolder(mainGameActivity, 21), and the remote saves report back through
 * MainGameResultCallback.
 */
package app.userdata;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.ui2.ObjectHolder;
import app.listeners.DismissDialogClickListener;
import app.listeners.DialogActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainGameClickListener implements View.OnClickListener {
    public final int mode;
    public final MainGameActivity activity;

    public MainGameClickListener(MainGameActivity mainGameActivity, int mode) {
        this.mode = mode;
        this.activity = mainGameActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainGameActivity mainGameActivity = this.activity;
        switch (mode) {
            case 0:
                mainGameActivity.getClass();
                // Mode 0 of MainGameResultCallback is the free-die path, which rolls only after
                // the save succeeds.
                int freeDiceMode = 0;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore taps that come less than a second after the previous one
                if (500 + 500 > currentTimeMillis - mainGameActivity.lastActionTime) {
                    return;
                } else {
                    // The timestamp changes only for accepted taps. Example: taps at 0, 600 and
                    // 1100 ms; the second is dropped because 600 is under 1000, and the third
                    // passes because 1100 − 0 is not.
                    mainGameActivity.lastActionTime = currentTimeMillis;
                }
                // Free dice are spent first. The count minus one goes to saveUserFreeDiceCount, and the roll waits
                // for MainGameResultCallback mode 0. A count of 0 or less falls through to the
                // daily path.
                if (new ObjectHolder(mainGameActivity, 21).getUserFreeDiceCount() > 0) {
                    String androidId = com.bumptech.glide.d_2.getAndroidId(mainGameActivity);
                    long userFreeDiceCount = new ObjectHolder(mainGameActivity, 21).getUserFreeDiceCount() - 1;
                    MainGameResultCallback mainGameResultCallback = new MainGameResultCallback(mainGameActivity, freeDiceMode);
                    com.bumptech.glide.d_2.saveUserFreeDiceCount(androidId, userFreeDiceCount, mainGameActivity, mainGameResultCallback);
                    return;
                }
                // Example: allowance 3 and completed 2 enter here and save 3; completed equal to
                // the allowance also enters.
                if (new ObjectHolder(mainGameActivity, 21).getOneDayUserDiceCompleted() <= new ObjectHolder(mainGameActivity, 21).getOneDayDiceCount()) {
                    // This reads the count shown on screen, not a stored one; Integer.valueOf
                    // throws NumberFormatException if the text is not an integer.
                    if (Integer.valueOf(mainGameActivity.diceCountText.getText().toString()).intValue() <= 0) {
                        // No dice left: offer to watch an ad
                        BottomSheetDialog sheetDialog = new BottomSheetDialog(mainGameActivity, R.style.TransparentBottomSheetDialog);
                        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                        sheetDialog.setContentView(R.layout.layout_watch_ad);
                        // btnCross gets DismissDialogClickListener mode 1 and btnGo gets
                        // DialogActionClickListener mode 1, both holding the sheet.
                        ConstraintLayout constraintLayout = (ConstraintLayout) sheetDialog.findViewById(R.id.btnGo);
                        ((ImageView) sheetDialog.findViewById(R.id.btnCross)).setOnClickListener(new DismissDialogClickListener(sheetDialog, 1));
                        constraintLayout.setOnClickListener(new DialogActionClickListener(mainGameActivity, sheetDialog, 1));
                        sheetDialog.show();
                        return;
                    }
                    // Sends completed + 1 through saveOneDayDiceCompleted, shows "0" and rolls without waiting; mode 1
                    // then checks whether the day is used up.
                    com.bumptech.glide.d_2.saveOneDayDiceCompleted(com.bumptech.glide.d_2.getAndroidId(mainGameActivity), new ObjectHolder(mainGameActivity, 21).getOneDayUserDiceCompleted() + 1, mainGameActivity, new MainGameResultCallback(mainGameActivity, 1));
                    mainGameActivity.diceCountText.setText("0");
                    mainGameActivity.rollDice();
                    return;
                }
                // Control reaches here only when completed exceeds the allowance, because the
                // branch above returns otherwise, so this check passes through.
                if (new ObjectHolder(mainGameActivity, 21).getOneDayUserDiceCompleted() <= new ObjectHolder(mainGameActivity, 21).getOneDayDiceCount()) {
                    return;
                }
                String androidId = com.bumptech.glide.d_2.getAndroidId(mainGameActivity);
                // Sends the stored days_completed (0 if absent) plus one through
                // saveDaysCompleted, e.g. 4 becomes 5.
                com.bumptech.glide.d_2.saveDaysCompleted(((SharedPreferences) new ObjectHolder(mainGameActivity, 21).primary).getLong("days_completed", 0L) + 1, mainGameActivity, androidId);
                // The come-again dialog appears only while the stored game_position (1 if absent)
                // is below 144; at 144 or more nothing further happens.
                if (((SharedPreferences) mainGameActivity.diceManager.primary).getInt("game_position", 1) < 144 && new ObjectHolder(mainGameActivity, 21).getOneDayUserDiceCompleted() >= new ObjectHolder(mainGameActivity, 21).getOneDayDiceCount()) {
                    String currentAndroidId = com.bumptech.glide.d_2.getAndroidId(mainGameActivity);
                    com.bumptech.glide.d_2.saveDaysCompleted(((SharedPreferences) new ObjectHolder(mainGameActivity, 21).primary).getLong("days_completed", 0L) + 1, mainGameActivity, currentAndroidId);
                    mainGameActivity.showComeAgainDialog();
                    return;
                }
                return;
            default:
                // Every mode other than 0 only closes the game screen.
                mainGameActivity.finish();
                return;
        }
    }
}
