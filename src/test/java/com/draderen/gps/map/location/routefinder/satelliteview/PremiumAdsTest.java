/*
 * Robolectric tests comparing what an unpaid and a premium user see. They cover the country
 * screen's banner container, the one-screen onboarding's native ad frame, and whether
 * InterstitialAdManager.loadInterstitial stores an ad. Premium is only the IS_IN_APP_PREMIUM flag
 * written to AppPrefs.preferences before the screens open. freshInstall clears the prefs and
 * interstitial statics so neither the flag nor a loaded ad carries into the other test.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;

/** Ads on the content screens, and premium (the flag the billing manager stores) taking them away. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdsTest {

    @Before
    public void freshInstall() {
        AppPrefs.sharedInstance = null;
        InterstitialAdManager.instance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
    }

    private void setPremium() {
        // freshInstall nulled the shared instance, so getInstance runs before AppPrefs.preferences
        // is written.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication());
        // apply updates the in-memory preferences at once, so screens built right after read the
        // flag even before the disk write ends.
        AppPrefs.preferences.edit().putBoolean("IS_IN_APP_PREMIUM", true).apply();
    }

    private FrameLayout countryBanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryActivity.class).putExtra("name", "Pakistan");
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.adContainer);
    }

    private OneScreenOnboardActivity onboarding() {
        OneScreenOnboardActivity activity = Robolectric.buildActivity(OneScreenOnboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unpaidUserGetsTheBannerNativeAdAndInterstitial() {
        FrameLayout banner = countryBanner();
        // An unpaid user's container holds exactly one AdView.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        OneScreenOnboardActivity activity = onboarding();
        assertEquals(View.VISIBLE, activity.getBinding().frameLayout3.getVisibility());
        assertEquals(1, activity.getBinding().frameLayout3.getChildCount());

        InterstitialAdManager.loadInterstitial(activity);
        // Idling runs the load's callbacks on the main looper, after which interstitialAd is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAdManager.interstitialAd != null);
    }

    @Test
    public void premiumUserGetsNoBannerNoNativeAdAndNoInterstitial() {
        setPremium();

        // The premium banner container is checked by its child count; it ends up empty.
        assertEquals(0, countryBanner().getChildCount());

        OneScreenOnboardActivity activity = onboarding();
        assertEquals(View.GONE, activity.getBinding().frameLayout3.getVisibility());

        InterstitialAdManager.loadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialAdManager.interstitialAd);
        // loading stays false, so no load was left in progress.
        assertFalse(InterstitialAdManager.loading);
    }
}
