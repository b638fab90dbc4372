/*
 * Exercises two app-open ad paths: the splash screen's ad, held in AppOpenAd.ad, and the ad
 * AppOpenManager shows when a screen comes back to the foreground. Each test first resets the
 * static ad fields and flags and starts a load. It then drives the main looper so that loads,
 * shows and dismissals run in order.
 */
package appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.draderen.gps.map.location.routefinder.satelliteview.LanguagesActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.MyApplication;
import com.draderen.gps.map.location.routefinder.satelliteview.OneScreenOnboardActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.Splash2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.consent.holder.AppPrefs;
import j.AppOpenManager;

/** The splash app-open ad, and the app-open ad shown when the app comes back to the front. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Before
    public void freshInstall() {
        // These statics carry over from test to test. Clearing them and marking the interstitial
        // closed gives each run the state of a fresh start with no ad on screen. loadAd then fills
        // AppOpenManager.currentAd once the looper idles.
        AppPrefs.sharedInstance = null;
        AppOpenAd.ad = null;
        AppOpenAd.loading = false;
        MyApplication.appOpenShowing = false;
        MyApplication.isShowingAd = false;
        MyApplication.interstitialClosed = true;
        AppOpenManager.currentAd = null;
        AppOpenManager.loading = false;
        MyApplication.appOpenManager.loadAd();
    }

    @Test
    public void splashShowsItsAdWhenTheTimerEndsThenMovesOn() {
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Written with its full name because AppOpenAd alone means the class in this package.
        com.google.android.gms.ads.appopen.AppOpenAd held = AppOpenAd.ad;
        assertNotNull(held);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Twelve seconds of looper time let the splash timer run out, the ad show and close, and
        // the next screen start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguagesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(MyApplication.appOpenShowing);
        // A different object shows that the used ad was replaced by a fresh load.
        assertNotSame(held, AppOpenAd.ad);
    }

    @Test
    public void returningToTheAppShowsTheAppOpenAdAndLoadsTheNext() {
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.gms.ads.appopen.AppOpenAd held = AppOpenManager.currentAd;
        assertNotNull(held);
        ActivityController<OneScreenOnboardActivity> screen = Robolectric.buildActivity(OneScreenOnboardActivity.class).setup();
        assertFalse(MyApplication.isShowingAd);

        // Stopping and then restarting the screen is how the app leaving and returning to the
        // front reaches the lifecycle callbacks.
        screen.pause().stop();
        screen.restart().start();
        assertTrue(MyApplication.isShowingAd);

        // Idling lets the shown ad close and the next one load, so currentAd becomes a new object.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApplication.isShowingAd);
        assertNotNull(AppOpenManager.currentAd);
        assertNotSame(held, AppOpenManager.currentAd);
    }
}
