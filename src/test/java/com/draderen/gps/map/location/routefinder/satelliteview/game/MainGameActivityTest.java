/*
 * Drives the board activity MainGameActivity with a player seeded both in FirebaseFirestore and in
 * the "preference" SharedPreferences, the local copy the lobby leaves. openBoard builds the
 * activity, idles the looper and gives the window focus. roll clears lastActionTime, clicks the
 * die and lets five seconds of posted work run. The tests follow a free-die roll, ad-paid rolls up
 * to the daily limit, and the finish at cell 144, checking the ball's cell and coordinates, the
 * counts, stored fields and dialogs.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;

/** The game board: rolls, free dice, ad rolls, the daily limit and the finish. */
@RunWith(RobolectricTestRunner.class)
public class MainGameActivityTest {
    private Application app;
    private String userDoc;

    @Before
    public void setUp() {
        FirebaseFirestore.reset();
        AppPrefs.sharedInstance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        app = RuntimeEnvironment.getApplication();
        userDoc = "GameUsers/" + d_2.getAndroidId(app);
    }

    /** Stores the player both in the cloud and in the local copy the lobby leaves behind. */
    private void player(boolean earned, long freeDice, long completedToday, int position) {
        // dayEndTime 0 and daysCompleted 1 are fixed for every test. The local one_day_dice_count
        // is 3, and the ad-roll test expects the day to lock when the completed count reaches 3.
        Map<String, Object> doc = new HashMap<>();
        doc.put("isFreeDiceEarned", earned);
        doc.put("UserFreeDiceCount", freeDice);
        doc.put("UserOneDayDiceCompleted", completedToday);
        doc.put("dayEndTime", 0L);
        doc.put("daysCompleted", 1L);
        FirebaseFirestore.seed(userDoc, doc);
        // commit writes the prefs before returning, so the values are in place before the board is
        // built.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit()
                .putBoolean("free_dice_earned", earned).putLong("user_free_dice_count", freeDice)
                .putLong("one_day_user_dice_completed", completedToday).putLong("one_day_dice_count", 3)
                .putLong("days_completed", 1).putString("prize", "500RS").putInt("game_position", position)
                .commit();
    }

    private MainGameActivity openBoard() {
        ActivityController<MainGameActivity> controller = Robolectric.buildActivity(MainGameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Window focus is delivered explicitly so that any work the board does on gaining focus
        // has run before the ball position is checked.
        controller.windowFocusChanged(true);
        return controller.get();
    }

    private void roll(MainGameActivity game) {
        // lastActionTime is cleared before every click, so a time check against the previous
        // action cannot swallow back-to-back rolls.
        game.lastActionTime = 0;
        game.findViewById(R.id.imgDice).performClick();
        // Five seconds covers the delayed posts of the dice and ball movement before the results
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private int savedPosition() {
        // Falls back to 1 when no position has been saved.
        return app.getSharedPreferences("preference", Context.MODE_PRIVATE).getInt("game_position", 1);
    }

    /** A new player's welcome dice are spent first; the ball steps by the face shown. */
    @Test
    public void freeDieIsSpentFirstAndBallMovesByTheFace() {
        player(false, 4, 0, 1);
        MainGameActivity game = openBoard();
        TextView count = game.findViewById(R.id.tvDiceCount);
        assertEquals("4", count.getText().toString());
        View ball = game.findViewById(R.id.imgBall1);
        assertEquals(View.VISIBLE, ball.getVisibility());
        // The ball starts at the coordinates of cell 1, within half a pixel.
        assertEquals(MainGameActivity.xForPosition(1), ball.getX(), 0.5f);

        roll(game);

        int face = game.diceValue;
        assertTrue(face >= 1 && face <= 6);
        // From cell 1 with face f the ball moves to cell 1 + f; a 4, for example, lands it on cell
        // 5. That position is also saved to prefs.
        assertEquals(1 + face, game.gamePosition);
        assertEquals(1 + face, savedPosition());
        assertEquals(MainGameActivity.xForPosition(1 + face), ball.getX(), 0.5f);
        assertEquals(MainGameActivity.yForPosition(1 + face), ball.getY(), 0.5f);
        assertEquals("3", count.getText().toString());
        // The spent welcome die lowers the count from 4 to 3 and marks the dice as earned.
        // UserOneDayDiceCompleted stays 0, so free rolls do not count toward the day.
        assertEquals(3L, FirebaseFirestore.data(userDoc).get("UserFreeDiceCount"));
        assertEquals(true, FirebaseFirestore.data(userDoc).get("isFreeDiceEarned"));
        assertEquals(0L, FirebaseFirestore.data(userDoc).get("UserOneDayDiceCompleted"));
        assertTrue(game.findViewById(R.id.imgDice).isEnabled());
    }

    /** Without free dice each roll costs an ad; the day's last roll locks the day behind the come-again dialog. */
    @Test
    public void adRollUpToTheDailyLimitLocksTheDay() {
        // The player has earned the dice, has none left, and has used two of the three daily
        // rolls.
        player(true, 0, 2, 1);
        MainGameActivity game = openBoard();
        TextView count = game.findViewById(R.id.tvDiceCount);
        assertEquals("0", count.getText().toString());

        roll(game);
        // With no free dice the roll opens a bottom sheet instead of moving the ball. Pressing Go
        // there, then letting three seconds pass, closes it and grants one die.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals(1, game.gamePosition);
        sheet.findViewById(R.id.btnGo).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(sheet.isShowing());
        assertEquals("1", count.getText().toString());

        long before = System.currentTimeMillis();
        roll(game);

        // This roll spends the granted die and is the day's third. UserOneDayDiceCompleted goes
        // from 2 to 3, daysCompleted from 1 to 2, and dayEndTime is set no earlier than the moment
        // before the roll.
        assertEquals(1 + game.diceValue, game.gamePosition);
        assertEquals("0", count.getText().toString());
        Map<String, Object> doc = FirebaseFirestore.data(userDoc);
        assertEquals(3L, doc.get("UserOneDayDiceCompleted"));
        assertEquals(2L, doc.get("daysCompleted"));
        assertTrue((Long) doc.get("dayEndTime") >= before);
        Dialog comeAgain = ShadowDialog.getLatestDialog();
        assertTrue(comeAgain.isShowing());
        // Exit on the come-again dialog finishes the board.
        comeAgain.findViewById(R.id.btnExit).performClick();
        assertTrue(game.isFinishing());
    }

    /** Reaching cell 144 restarts the board and offers the prize; Get opens the claim form. */
    @Test
    public void reachingTheLastCellOffersThePrize() {
        // The player stands on cell 143 with one die. gamePosition must be exactly 144 whatever
        // face is shown, so a move past the last cell ends on 144.
        player(true, 1, 0, 143);
        MainGameActivity game = openBoard();

        roll(game);

        assertEquals(144, game.gamePosition);
        // The saved position goes back to 1 while gamePosition still reads 144, so the next board
        // opens at the start.
        assertEquals(1, savedPosition());
        Dialog complete = ShadowDialog.getLatestDialog();
        assertTrue(complete.isShowing());
        assertEquals("500RS", ((TextView) complete.findViewById(R.id.tvPrize)).getText().toString());
        complete.findViewById(R.id.btnGet).performClick();
        assertFalse(complete.isShowing());
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
