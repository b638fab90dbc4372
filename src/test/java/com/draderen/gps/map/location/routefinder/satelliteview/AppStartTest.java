/*
 * Runs the app from its launcher entry and lets the splash screen time out, then checks the intent
 * it starts. A first launch goes to the language screen and a later launch goes to the main
 * window. Two further tests cover MainActivity: one gives it a shadowed Geocoder and checks the
 * stored country, and one denies location and follows the GPS settings dialog. Each test begins
 * from freshly rebuilt prefs and cleared interstitial statics, since statics carry over between
 * tests.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void freshInstall() {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.sharedInstance = null;
        AppPrefs.getInstance(app);
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        InterstitialAdManager.instance = null;
    }

    private Intent launchFromLauncher() {
        // The launch intent from the package manager is the one the launcher would send, so
        // Splash2 starts as it would on a device.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash2 splash = Robolectric.buildActivity(Splash2.class, launch).setup().get();
        // Twelve seconds of looper time let the splash timer run out before its next screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchReachesTheLanguageScreen() {
        Intent next = launchFromLauncher();

        assertEquals(LanguagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("coming_type"));
    }

    @Test
    public void laterLaunchReachesTheMainWindowWithItsTiles() {
        // With language_first false the splash skips the language screen and goes straight to
        // MainActivity.
        AppPrefs.setBooleanPref("language_first", false);

        Intent next = launchFromLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        for (int id : new int[] {R.id.world_info, R.id.btn_speedmeter, R.id.compass, R.id.isDCode,
                R.id.famousPlaces, R.id.worldClock, R.id.sevenWonder, R.id.btnRoute, R.id.btnSatellite,
                R.id.btnCurrentLoc, R.id.btnMapThreeD, R.id.trafic, R.id.btnDrawer}) {
            // The resource entry name is the failure message, so a missing tile is named.
            assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
        }
        boolean offered = false;
        // getNextStartedActivity removes each intent it returns, so this loop drains every start
        // and checks whether any of them targets RemoveAdsActivity. Intents with no component,
        // such as implicit ones, are skipped.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            offered |= started.getComponent() != null && started.getComponent().getClassName().equals(RemoveAdsActivity.class.getName());
        }
        assertTrue("remove-ads screen opens at start", offered);
    }

    @Test
    @Config(shadows = CountryGeocoder.class)
    public void countryDetectionStoresTheGeocodedCountry() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        LocationManager lm = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A new Location has latitude and longitude 0. That is enough here, since CountryGeocoder
        // gives the same answer for every position.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        Address address = new Address(Locale.ROOT);
        address.setCountryName("France");
        CountryGeocoder.answer = Collections.singletonList(address);

        controller.setup();

        // The lookup runs off the main thread, so the test polls instead of asserting right after
        // setup.
        waitFor(() -> "France".equals(storedCountry()));
    }

    @Test
    public void firstRunWithLocationDeniedAsksToTurnOnGps() {
        // Only notifications are granted, so the last permission request is the location one, made
        // with code 100.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);

        // -1 is PackageManager.PERMISSION_DENIED.
        main.onRequestPermissionsResult(100, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        assertEquals("Location permission is required", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("GPS settings", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // button1 is the dialog's positive button. Pressing it must open the location settings for
        // a result, with the same request code 100.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(100, settings.requestCode);
    }

    private String storedCountry() {
        // Returns an empty string when no country has been stored yet.
        return app.getSharedPreferences("preference", Context.MODE_PRIVATE).getString("userCountry", "");
    }

    /** Background lookups post back to the main looper; let both run until the state shows. */
    private static void waitFor(BooleanSupplier done) {
        // Each round runs the queued main-looper work, then sleeps 10 ms of real time for the
        // background thread. After 500 rounds, about five seconds, the wait stops and the final
        // assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Every Geocoder the app makes answers with the addresses the test gives. */
    @Implements(Geocoder.class)
    public static class CountryGeocoder {
        /**
         * Static so a test can set it before the app creates its Geocoder. It keeps the last value
         * set, so any test that relies on it sets it itself.
         */
        static List<Address> answer = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }
}
