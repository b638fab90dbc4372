/*
 * Animates a board token one cell per run by reposting itself on the activity's handler every 250
 * ms. The activity's moveCount and gamePosition fields carry progress between runs; moveCount
 * counts the steps already taken and is compared against steps.
 */
package app.moves;

import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;

/**
 * Moves the ball one cell per run until it has taken all the steps of the roll or reached the
 * last cell, then unlocks the die; reaching cell 144 shows the complete dialog.
 */
public final class MoveStepRunnable implements Runnable {
    private static final long STEP_MILLIS = 250L;

    public final MainGameActivity activity;
    public final int steps;
    public final int kind;

    public MoveStepRunnable(MainGameActivity activity, int steps, int kind) {
        this.activity = activity;
        this.steps = steps;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainGameActivity game = activity;
        // Example with moveCount at 0: a roll of 3 from cell 10 runs four times; three runs reach
        // cell 13, the fourth finds moveCount equal to steps and unlocks the die.
        if (game.moveCount < steps && game.gamePosition < 144) {
            game.gamePosition++;
            game.moveCount++;
            game.ballImage.animate()
                    .x(MainGameActivity.xForPosition(game.gamePosition))
                    .y(MainGameActivity.yForPosition(game.gamePosition))
                    .setDuration(STEP_MILLIS);
            // Reposting after the animation's duration lets each step finish before the next one
            // begins.
            game.handler.postDelayed(this, STEP_MILLIS);
            return;
        }
        game.diceImage.setClickable(true);
        // Checked after the stepping ends, so the dialog shows whether the roll ran out exactly at
        // 144 or stopped there early.
        if (game.gamePosition >= 144) {
            game.showCompleteDialog();
        }
    }
}
