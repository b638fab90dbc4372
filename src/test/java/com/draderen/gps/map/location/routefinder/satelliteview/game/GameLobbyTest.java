/*
 * Exercises the game lobby, Home with its WinnersFragment, against documents kept through
 * FirebaseFirestore's reset, seed, data and setOffline calls. setUp clears that store, the
 * AppPrefs singleton and the static interstitial fields so no test sees another's state, and
 * builds the player document path from d_2.getAndroidId. Each test seeds documents or goes
 * offline, opens the lobby and idles the main looper so queued callbacks finish. It then reads the
 * loading dialog, toasts, views, the stored player document and the "preference"
 * SharedPreferences.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.firebase.firestore.FirebaseFirestore;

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
import org.robolectric.shadows.ShadowToast;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;
import app.userdata.ChoosePlayerFlowCallback;
import app.userdata.WinnersFetchFailureListener;
import app.userdata.WinnersFragment;

/** The game's lobby (Home with WinnersFragment) against the in-memory Firestore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyTest {
    private Application app;
    private String userDoc;

    @Before
    public void setUp() {
        // The store and these statics live for the whole JVM run, so they are cleared before each
        // test rather than after.
        FirebaseFirestore.reset();
        AppPrefs.sharedInstance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        app = RuntimeEnvironment.getApplication();
        // The player document sits under GameUsers, keyed by the value d_2.getAndroidId returns.
        // The lobby is expected to read and write this same path.
        userDoc = "GameUsers/" + d_2.getAndroidId(app);
    }

    private Home openLobby() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // idle runs every queued main-looper task without moving the clock, so callbacks from the
        // document queries have run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    /**
     * Builds a map from alternating key and value arguments, e.g. map("a", 1, "b", 2) gives {a=1,
     * b=2}. An odd count throws ArrayIndexOutOfBoundsException on the last key, and a non-String
     * key throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** A new player (no player document yet): the spinner closes, the welcome dice arrive, Play opens the board. */
    @Test
    public void newPlayerGetsWelcomeDiceAndPlays() {
        Home home = openLobby();

        // The latest dialog is the loading spinner the lobby opens, and it must already be closed
        // once the player data has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("500RS", ((TextView) home.findViewById(R.id.tvPrice)).getText().toString());
        // A player with no document is given four free dice, stored as a Long both in the cloud
        // document and in local prefs. isFreeDiceEarned stays false.
        assertEquals(4L, FirebaseFirestore.data(userDoc).get("UserFreeDiceCount"));
        assertEquals(false, FirebaseFirestore.data(userDoc).get("isFreeDiceEarned"));
        assertEquals(4L, prefs().getLong("user_free_dice_count", 0));
        View play = home.findViewById(R.id.btnPlayGame);
        assertTrue(play.isEnabled());

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Without a connection the spinner still closes and says the data was not found; Play stays locked. */
    @Test
    public void offlineLobbyClosesSpinnerWithNotice() {
        // The store goes offline before the lobby opens, so the very first player query fails.
        FirebaseFirestore.setOffline(true);
        Home home = openLobby();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.showedToast("data not found..."));
        assertFalse(home.findViewById(R.id.btnPlayGame).isEnabled());
    }

    /** A failed winners query closes the spinner; one that arrives after the lobby is left is dropped. */
    @Test
    public void aFailedWinnersQueryClosesTheSpinnerEvenAfterTheLobbyIsLeft() {
        ActivityController<Home> lobby = Robolectric.buildActivity(Home.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WinnersFragment winners = (WinnersFragment) lobby.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A new dialog is set and shown so the failure listener has an open spinner to close.
        winners.progressDialog = new ProgressDialog(lobby.get());
        winners.progressDialog.show();
        // Calling the listener directly runs its failure path without going through a query.
        new WinnersFetchFailureListener(winners).onFailure(new Exception("offline"));

        assertFalse(winners.progressDialog.isShowing());
        assertTrue(ShadowToast.showedToast("Error fetching winners: offline"));
        // After the lobby is destroyed, the same failure and a ChoosePlayerFlowCallback failure
        // are delivered again. The test passes only if neither call throws.
        lobby.pause().stop().destroy();
        new WinnersFetchFailureListener(winners).onFailure(new Exception("offline"));
        new ChoosePlayerFlowCallback(winners, 5).onFailure();
    }

    /** Only claims whose payment is completed are listed. */
    @Test
    public void winnersListShowsCompletedClaimsOnly() {
        // One completed and one pending claim are seeded; the list must hold only the completed
        // one.
        FirebaseFirestore.seed("winners/a1", map("name", "ali raza", "city", "lahore", "prize", "500RS",
                "paymentStatus", "completed", "imageUrl", ""));
        FirebaseFirestore.seed("winners/b2", map("name", "sara", "city", "multan", "prize", "500RS",
                "paymentStatus", "pending", "imageUrl", ""));
        Home home = openLobby();

        RecyclerView list = home.findViewById(R.id.rvListWinners);
        assertEquals(1, list.getAdapter().getItemCount());
        // The RecyclerView creates no child rows until it has been measured and laid out, so it is
        // given a fixed 320 by 480 size before the first row is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        View row = list.getChildAt(0);
        // The stored lowercase "ali raza" and "lahore" must be shown with each word capitalised.
        assertEquals("Ali Raza", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("Lahore", ((TextView) row.findViewById(R.id.cityTextView)).getText().toString());
    }

    /** After the day's rolls the lobby is locked and counts down to the next day. */
    @Test
    public void usedUpDayShowsCountdownAndLocksPlay() {
        // The day's three rolls are used and dayEndTime is one hour in the past. About 23 hours of
        // a 24-hour wait remain, so the regex accepts a countdown starting with 22 or 23.
        FirebaseFirestore.seed(userDoc, map("isFreeDiceEarned", true, "UserFreeDiceCount", 0,
                "UserOneDayDiceCompleted", 3, "dayEndTime", System.currentTimeMillis() - 3_600_000L, "daysCompleted", 1));
        Home home = openLobby();

        assertEquals(View.VISIBLE, home.findViewById(R.id.btnDisable).getVisibility());
        assertFalse(home.findViewById(R.id.btnPlayGame).isEnabled());
        String shown = ((TextView) home.findViewById(R.id.tvTime)).getText().toString();
        assertTrue(shown, shown.matches("2[23]:\\d{1,2}:\\d{1,2} remaining"));
    }

    /** Once the 24 hours are over Play opens again, the day's count restarts and the daily free die is given. */
    @Test
    public void newDayAfterCountdownResetsTheDay() {
        // dayEndTime is 25 hours in the past, more than a full day, so the lobby must unlock Play
        // and hide the lock button.
        FirebaseFirestore.seed(userDoc, map("isFreeDiceEarned", true, "UserFreeDiceCount", 0,
                "UserOneDayDiceCompleted", 3, "dayEndTime", System.currentTimeMillis() - 25 * 3_600_000L, "daysCompleted", 1));
        Home home = openLobby();
        View play = home.findViewById(R.id.btnPlayGame);
        assertTrue(play.isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.btnDisable).getVisibility());

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking Play resets the day's count to 0 and gives the one daily free die; both are
        // written as Long values.
        assertEquals(0L, FirebaseFirestore.data(userDoc).get("UserOneDayDiceCompleted"));
        assertEquals(1L, FirebaseFirestore.data(userDoc).get("UserFreeDiceCount"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), next.getComponent().getClassName());
    }
}
