/*
 * When the dice-roll animation ends, shows the face for MainGameActivity.diceValue, then starts
 * moving the token by that many steps and saves the new board position. The move runs as a
 * MoveStepRunnable posted on the activity's handler, with spare and moveCount reset first so the
 * walk starts from zero. Cancel, repeat and start events do nothing.
 */
package app.userdata;

import android.animation.Animator;
import android.content.SharedPreferences;

import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.moves.MoveStepRunnable;
import app.ui2.ObjectHolder;

public final class DiceAnimationListener implements Animator.AnimatorListener {
    public final MainGameActivity activity;

    public DiceAnimationListener(MainGameActivity mainGameActivity) {
        this.activity = mainGameActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MainGameActivity mainGameActivity = this.activity;
        int value = mainGameActivity.diceValue;
        // Values outside 1 to 6 leave the previous face on screen but still drive the move below.
        if (value == 1) {
            mainGameActivity.diceImage.setImageResource(R.drawable.dice1);
        } else if (value == 2) {
            mainGameActivity.diceImage.setImageResource(R.drawable.dice2);
        } else if (value == 3) {
            mainGameActivity.diceImage.setImageResource(R.drawable.dice3);
        } else if (value == 4) {
            mainGameActivity.diceImage.setImageResource(R.drawable.dice4);
        } else if (value == 5) {
            mainGameActivity.diceImage.setImageResource(R.drawable.dice5);
        } else if (value == 6) {
            mainGameActivity.diceImage.setImageResource(R.drawable.dice6);
        }
        int steps = mainGameActivity.diceValue;
        mainGameActivity.spare = 0;
        mainGameActivity.diceImage.setClickable(false);
        mainGameActivity.moveCount = 0;
        mainGameActivity.handler.postDelayed(new MoveStepRunnable(mainGameActivity, steps, 1), 0L);
        ObjectHolder diceManager = mainGameActivity.diceManager;
        // The position is saved at once as the stored position (1 if absent) plus the roll, e.g.
        // 10 + 4 = 14, before the walk on screen has finished.
        diceManager.saveGamePosition(((SharedPreferences) diceManager.primary).getInt("game_position", 1) + steps);
        mainGameActivity.diceImage.setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
