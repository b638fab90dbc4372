/*
 * Robolectric tests of the onboarding Continue button as it interacts with the interstitial
 * manager's static state. They cover three cases: no ad held, a held ad shown and then dismissed,
 * and an ad that fails to show. Each test opens onboarding, clicks btnNext and checks that the
 * click ends on RemoveAdsActivity with comingFrom set to language and with onboarding finishing.
 * Because the manager keeps its ad and loading flag in static fields, every test first clears them
 * along with the AppPrefs singleton.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.draderen.gps.map.location.routefinder.satelliteview.OneScreenOnboardActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.consent.holder.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    /**
     * Clearing the statics ensures no test starts with an ad, a running load or a preference
     * instance left over from another test.
     */
    @Before
    public void freshInstall() {
        AppPrefs.sharedInstance = null;
        InterstitialAdManager.instance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
    }

    /**
     * Idling the main looper runs work posted during start-up, so the screen is settled before any
     * click.
     */
    private OneScreenOnboardActivity openOnboarding() {
        OneScreenOnboardActivity activity = Robolectric.buildActivity(OneScreenOnboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void assertOpenedTheOffer(Activity activity) {
        // Reading the next started activity consumes it, so each test checks the navigation once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("language", next.getStringExtra("comingFrom"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAdTheContinueNavigatesAtOnceAndStartsALoad() {
        OneScreenOnboardActivity activity = openOnboarding();
        // Cleared again after opening, so the click finds no held ad whatever start-up did.
        InterstitialAdManager.interstitialAd = null;

        activity.findViewById(R.id.btnNext).performClick();

        assertOpenedTheOffer(activity);
        // The loading flag is already true right after the click, so the load began without
        // blocking navigation. Idling afterwards lets it finish and store an ad.
        assertTrue(InterstitialAdManager.loading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialAdManager.interstitialAd);
    }

    @Test
    public void heldAdShowsBehindTheLoadingDialogThenNavigatesAfterDismissalAndReloads() {
        OneScreenOnboardActivity activity = openOnboarding();
        // Loads and idles first, so an ad is held before the click.
        InterstitialAdManager.loadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd held = InterstitialAdManager.interstitialAd;
        assertNotNull(held);

        activity.findViewById(R.id.btnNext).performClick();
        // The dialog is showing and nothing has started yet, which proves navigation waits for the
        // ad.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Advancing the main looper by 1000 ms runs the delayed work queued by the click,
        // including the show and dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertFalse(loading.isShowing());
        assertOpenedTheOffer(activity);
        assertNotNull(InterstitialAdManager.interstitialAd);
        // assertNotSame proves that a new ad replaced the shown one rather than the old one being
        // kept.
        assertNotSame(held, InterstitialAdManager.interstitialAd);
    }

    @Test
    public void adFailingToShowStillNavigates() {
        OneScreenOnboardActivity activity = openOnboarding();
        // show reports a failure straight to the full-screen callback, which relies on the manager
        // setting that callback before calling show.
        InterstitialAd broken = new InterstitialAd() {
            @Override
            public void show(Activity host) {
                getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(1, "internal"));
            }
        };
        InterstitialAdManager.interstitialAd = broken;

        activity.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // Even on a failure to show, the dialog is closed and navigation still happens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpenedTheOffer(activity);
    }
}
