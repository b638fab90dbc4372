/*
 * Robolectric test of the dice game sync that MainActivity runs at start. It launches the activity
 * twice against the player document named by the device's android id. It then compares that
 * document with the values written to the "preference" SharedPreferences file. The first launch
 * shows the welcome grant; the second runs against a played document stored through
 * FirebaseFirestore.seed and shows the stored progress winning.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bumptech.glide.d_2;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;

/** The dice game's cloud sync that MainActivity runs at app start (syncDiceGame). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityGameSyncTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Firestore is reset first so the first launch finds no player document left by another
        // test.
        FirebaseFirestore.reset();
        AppPrefs.sharedInstance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        app = RuntimeEnvironment.getApplication();
        // The assertions read the same "preference" file that userCountry is written into before
        // each launch.
        prefs = app.getSharedPreferences("preference", Context.MODE_PRIVATE);
        prefs.edit().putString("userCountry", "Pakistan").commit();
    }

    private void startApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A first start creates the player, copies the settings locally and grants the welcome dice; once earned they are not granted again. */
    @Test
    public void appStartSyncsPlayerAndSettingsAndGrantsWelcomeDiceOnce() {
        // The path must match the one the sync writes: GameUsers/ followed by d_2.getAndroidId for
        // this application.
        String userDoc = "GameUsers/" + d_2.getAndroidId(app);
        startApp();

        Map<String, Object> player = FirebaseFirestore.data(userDoc);
        assertEquals(false, player.get("isFreeDiceEarned"));
        assertEquals(4L, player.get("UserFreeDiceCount"));
        assertEquals(0L, player.get("UserOneDayDiceCompleted"));
        assertEquals(4L, prefs.getLong("user_free_dice_count", -1));
        assertEquals(3L, prefs.getLong("one_day_dice_count", -1));
        assertEquals(1L, prefs.getLong("daily_free_dice_count", -1));
        assertEquals(4L, prefs.getLong("free_dice_count", -1));
        assertEquals("500RS", prefs.getString("prize", null));

        // Copying the synced map keeps every field of the first sync and changes only the five
        // listed, giving a known, played player.
        Map<String, Object> played = new HashMap<>(player);
        played.put("isFreeDiceEarned", true);
        played.put("UserFreeDiceCount", 2L);
        played.put("UserOneDayDiceCompleted", 1L);
        played.put("dayEndTime", 1234L);
        played.put("daysCompleted", 5L);
        FirebaseFirestore.seed(userDoc, played);
        startApp();

        // Stored progress wins: the count stays 2 instead of returning to the welcome 4, and the
        // played values are copied into local preferences.
        assertEquals(2L, FirebaseFirestore.data(userDoc).get("UserFreeDiceCount"));
        assertEquals(true, prefs.getBoolean("free_dice_earned", false));
        assertEquals(2L, prefs.getLong("user_free_dice_count", -1));
        assertEquals(1L, prefs.getLong("one_day_user_dice_completed", -1));
        assertEquals(1234L, prefs.getLong("day_end_time", -1));
        assertEquals(5L, prefs.getLong("days_completed", -1));
    }
}
