/*
 * Robolectric tests of MainActivity as opened with fromLanguage true: the side drawer and its
 * links, back handling and the exit dialog, a stored language, and the notification permission
 * request. openMain drains the main looper and clears the intents queued at start-up, so click
 * reads only what the tapped view started. The drawer only moves when frames calls computeScroll
 * on the static MainActivity.drawerLayout. Every click is therefore followed by simulated frames
 * before its state or intent is read.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {
    private Application app;
    private MainActivity main;

    /**
     * Prefs and interstitial statics, including the manager instance, are cleared so no ad state
     * carries over, and a userCountry is stored in the "preference" file before each launch.
     */
    @Before
    public void returningUser() {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.sharedInstance = null;
        AppPrefs.getInstance(app);
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        InterstitialAdManager.instance = null;
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString("userCountry", "France").commit();
    }

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fromLanguage", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Without this, an intent started during start-up would be returned by the first click as
        // if the click had caused it.
        shadowOf(main).clearNextStartedActivities();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        // Sixty frames of 16 ms give about 960 ms of virtual time, enough for the drawer to finish
        // sliding before the result is read.
        frames(60);
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertViews(int item, String url) {
        Intent view = click(item);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    /** Runs display frames; the drawer slides in computeScroll, which the window's draw pass calls. */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // No draw pass runs here, so computeScroll is called by hand after each 16 ms step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            MainActivity.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerOpensClosesAndItsItemsAct() {
        openMain();
        click(R.id.btnDrawer);
        assertTrue(MainActivity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Closing starts no activity, so the intent is null.
        assertNull(click(R.id.ivDrawerClose));
        assertFalse(MainActivity.drawerLayout.isDrawerVisible(GravityCompat.START));

        // These items are clicked with the drawer already closed; performClick runs their handlers
        // whether or not they are on screen.
        assertViews(R.id.btn_rateus, "https://play.google.com/store/apps/details?id=" + app.getPackageName());
        assertViews(R.id.moreApp, "https://play.google.com/store/apps/developer?id=Sample+Studio&hl=en");
        assertViews(R.id.privacyPolicy, "https://privacy-policy.example/");
        Intent share = click(R.id.shareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text uses plain http, unlike the https rate link above.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        Intent offer = click(R.id.removeAds);
        assertEquals(RemoveAdsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("main", offer.getStringExtra("comingFrom"));
    }

    @Test
    public void backClosesTheDrawerFirstEvenWhileItOpens() {
        openMain();
        main.findViewById(R.id.btnDrawer).performClick();
        // Three frames, 48 ms, leave the drawer partly visible but not yet open, so back arrives
        // mid-animation.
        frames(3);
        assertTrue(MainActivity.drawerLayout.isDrawerVisible(GravityCompat.START));
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.getOnBackPressedDispatcher().onBackPressed();
        frames(60);

        assertFalse(MainActivity.drawerLayout.isDrawerVisible(GravityCompat.START));
        // Back only closed the drawer; no exit dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsTheExitDialogAndNoDismissesIt() {
        openMain();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        TextView yes = exit.findViewById(R.id.btnYes);
        assertEquals(main.getString(R.string.yes), yes.getText().toString());
        assertTrue(yes.isEnabled());
        // The loading text is gone and the native ad slot is shown, while Yes is enabled with its
        // final label.
        assertEquals(View.GONE, exit.findViewById(R.id.tvLoadingAd).getVisibility());
        assertTrue(exit.findViewById(R.id.nativeAdLayout).isShown());
        assertFalse(main.isFinishing());

        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aStoredLanguageShowsOnTheMainWindow() {
        // The language is stored both through AppPrefs and in the "MyAppPreferences" file before
        // the activity opens, and the compass tile's label then comes out in German.
        AppPrefs.setAppLanguage("de");
        app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit().putString("selected_language", "de").commit();
        openMain();
        TextView compassTile = (TextView) ((ViewGroup) main.findViewById(R.id.compass)).getChildAt(0);
        assertEquals("Kompass", compassTile.getText().toString());
    }

    @Test
    public void notificationPermissionIsRequestedOnApi33AndUp() {
        openMain();
        // 100 ms of virtual time is idled so work the activity posted with a delay can make the
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }
}
