/*
 * Robolectric tests of the main window's tiles. Each tile opens its screen when permissions,
 * network and GPS allow it. When they don't, a tile instead requests the camera, shows the
 * location-denied, internet or GPS dialog, or prompts for remove-ads on every fourth Seven Wonders
 * visit. Setup resets the AppPrefs and interstitial statics so each test starts as a returning
 * user with no ad. The tap and screensStarted helpers poll the main looper until a screen starts
 * or an alert appears, then return the started screens in start order. press and assertDialog
 * drive and check the app's alert dialogs.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.draderen.gps.map.location.routefinder.satelliteview.*;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * The exact GPS prompt that both GPS tests compare against the dialog's message.
     */
    private static final String GPS_OFF = "GPS is not enabled. Do you want to go to settings menu?";
    private Application app;
    private MainActivity main;

    @Before
    public void returningUser() {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.sharedInstance = null;
        // Re-creating the singleton for this application means the static preferences used later
        // point at this test's storage.
        AppPrefs.getInstance(app);
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        InterstitialAdManager.instance = null;
        // A country is stored, so the main window does not run its own first-run detection.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString("userCountry", "France").commit();
        // Notifications are granted up front, so the only permission requests the tests see are
        // the ones tiles trigger.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fromLanguage", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops anything launched during start-up, so a later tap sees only what its own click
        // starts.
        shadowOf(main).clearNextStartedActivities();
    }

    /** Clicks a tile; returns the screens then started, in order (permission requests left out). */
    private List<String> tap(int id) {
        main.findViewById(id).performClick();
        return screensStarted();
    }

    private List<String> screensStarted() {
        // Up to 300 rounds, each advancing the looper by 2 s of virtual time and sleeping 10 ms of
        // real time so other threads can post. That is at most 600 s virtual and about 3 s real.
        // The loop stops early once a screen has started or an alert is showing.
        for (int i = 0; i < 300 && shadowOf(main).peekNextStartedActivity() == null && !alertShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            LockSupport.parkNanos(10_000_000);
        }
        // A final idle flushes work still queued when the loop exits.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        // Intents come out newest first, so inserting each at index 0 restores start order.
        // Intents without a component are skipped.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                started.add(0, next.getComponent().getClassName());
            }
        }
        return started;
    }

    private static boolean alertShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only an app.ui5.AlertDialog that is still showing ends the wait; other dialogs do not.
        return dialog instanceof app.ui5.AlertDialog && dialog.isShowing();
    }

    private void assertOpens(int tile, Class<?> screen) {
        // The tile's resource entry name serves as the assertion message, so a failure names the
        // tile.
        assertEquals(main.getResources().getResourceEntryName(tile), Collections.singletonList(screen.getName()), tap(tile));
    }

    @Test
    public void eachTileOpensItsScreen() {
        // With this preference off, each tap must start exactly one screen and no extra offer.
        AppPrefs.setBooleanPref("can_show_inapp_activity", false);
        // Location and camera are granted, so no tile stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        openHome();

        assertOpens(R.id.world_info, CountriesListActivity.class);
        assertOpens(R.id.btn_speedmeter, AnalogSpeedMeter.class);
        assertOpens(R.id.compass, CompassCamera.class);
        assertOpens(R.id.isDCode, ISDCode.class);
        assertOpens(R.id.famousPlaces, FamousPlaces.class);
        assertOpens(R.id.worldClock, WorldClock.class);
        assertOpens(R.id.sevenWonder, ActivitySevenWonder.class);
        assertOpens(R.id.btnRoute, TestRoute.class);
        assertOpens(R.id.btnSatellite, SatelliteView.class);
        assertOpens(R.id.btnCurrentLoc, ActivityCurrentLocation.class);
        assertOpens(R.id.btnMapThreeD, map_three_d.class);
        assertOpens(R.id.trafic, TraficMap.class);
    }

    @Test
    public void compassAsksForTheCameraAndOpensOnTheNextTap() {
        openHome();
        // Without the camera permission, the first tap starts nothing and only asks for the
        // camera.
        assertEquals(Collections.emptyList(), tap(R.id.compass));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. The result alone opens
        // nothing; the compass opens on the next tap.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertNull(shadowOf(main).getNextStartedActivity());

        assertEquals(CompassCamera.class.getName(), tap(R.id.compass).get(0));
    }

    private Dialog denyLocation() {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Two results of -1, PackageManager.PERMISSION_DENIED, one for each requested permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void deniedLocationShowsThePermissionDialogAndEachButtonActs() {
        openHome();
        assertEquals(Collections.emptyList(), tap(R.id.btnSatellite));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        Dialog dialog = denyLocation();
        assertEquals("permission denied", ShadowToast.getTextOfLatestToast());
        assertDialog(dialog, "Permission", "Location Permission denied by device. Do you want to go to settings menu?");
        // The dialog is not cancelable, so the user must choose one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        Intent settings = press(dialog, android.R.id.button1);
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's own details page through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Cancel on a second denial dialog shows a toast and finishes the main window.
        press(denyLocation(), android.R.id.button2);
        assertEquals("Application Require GPS", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noNetworkShowsTheInternetDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With no active network info, the app treats the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openHome();

        assertEquals(Collections.emptyList(), tap(R.id.trafic));
        assertDialog(ShadowDialog.getLatestDialog(), "Internet settings", "Internet is not enabled. Do you want to go to settings menu?");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, press(ShadowDialog.getLatestDialog(), android.R.id.button1).getAction());
        // Taps again because the Settings press closed the first dialog.
        tap(R.id.trafic);
        press(ShadowDialog.getLatestDialog(), android.R.id.button2);
        assertEquals("Application Require Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsOffShowsTheGpsDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openHome();
        // Called after openHome because it must act on the main window's own LocationManager.
        gpsOff();

        assertEquals(Collections.emptyList(), tap(R.id.btnRoute));
        assertDialog(ShadowDialog.getLatestDialog(), "GPS settings", GPS_OFF);
        Intent settings = press(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // Back from the settings screen with GPS now on, the screen opens.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Delivering the settings result back to the main window makes it open TestRoute now that
        // GPS is on.
        shadowOf(main).receiveResult(settings, 0, null);
        assertEquals(TestRoute.class.getName(), screensStarted().get(0));
    }

    @Test
    public void speedometerWithGpsOffAsksForGpsInstead() {
        openHome();
        gpsOff();

        assertEquals(Collections.emptyList(), tap(R.id.btn_speedmeter));
        assertDialog(ShadowDialog.getLatestDialog(), "GPS settings", GPS_OFF);
        press(ShadowDialog.getLatestDialog(), android.R.id.button2);
        assertEquals("Application Require GPS", ShadowToast.getTextOfLatestToast());
        // Unlike Cancel on the location dialog, Cancel here only shows a toast; the main window
        // stays open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void everyFourthSevenWondersVisitOffersRemoveAds() {
        // With the count seeded at 1, visits one to three open only Seven Wonders, and the fourth
        // also opens RemoveAdsActivity after it.
        AppPrefs.preferences.edit().putInt("premiumCount", 1).commit();
        openHome();

        for (int visit = 1; visit <= 3; visit++) {
            assertEquals("visit " + visit, Collections.singletonList(ActivitySevenWonder.class.getName()), tap(R.id.sevenWonder));
        }
        assertEquals(Arrays.asList(ActivitySevenWonder.class.getName(), RemoveAdsActivity.class.getName()), tap(R.id.sevenWonder));
    }

    @Test
    public void premiumUserGetsNoPrompt() {
        AppPrefs.setBooleanPref("IS_IN_APP_PREMIUM", true);
        openHome();

        // Even a single tap with the premium flag set must start only the screen, with no offer.
        assertEquals(Collections.singletonList(ActivitySevenWonder.class.getName()), tap(R.id.sevenWonder));
    }

    /** The screen's own LocationManager: Robolectric keeps provider state per instance. */
    private void gpsOff() {
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    /** Clicks a dialog button; returns the settings screen it asked for, if any. */
    private Intent press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent started for a result, then clears the list so the next check starts
        // clean.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).clearNextStartedActivities();
        // Null when the button started nothing for a result, as Cancel does.
        return started == null ? null : started.intent;
    }

    private static void assertDialog(Dialog dialog, String title, String message) {
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // isShown checks that the title and message are actually visible, not just filled in.
        assertTrue(dialog.findViewById(R.id.alertTitle).isShown() && dialog.findViewById(android.R.id.message).isShown());
        // button1 is the dialog's positive button and button2 its negative one.
        assertEquals("Settings", ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());
        assertEquals("Cancel", ((TextView) dialog.findViewById(android.R.id.button2)).getText().toString());
    }
}
