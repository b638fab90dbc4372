/*
 * Drives RemoveAdsActivity under Robolectric against the fake store service zzam and checks the
 * price shown, the premium flag and offline values in AppPrefs, toasts and the next activity
 * started. Each test first clears the shared billing singletons in freshInstall, then sets the
 * fake store's state through zzam's setters, and only then opens the activity or taps buy, because
 * the store is read during setup and again on each tap. The open and buy helpers idle the main
 * looper so that billing answers posted there arrive before any assertion. Purchases the store
 * reports are expected to be refused by verification, so no test ends with the user premium.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.removeAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.internal.play_billing.zzam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingManager;
import app.consent.holder.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {

    @Before
    public void freshInstall() {
        // These static fields outlive a single test in the same JVM, so they are cleared here;
        // otherwise a manager or client already connected by an earlier test would carry its state
        // into the next one.
        AppPrefs.sharedInstance = null;
        BillingManager.instance = null;
        BillingManager.billingClient = null;
        BillingManager.retryDelayMillis = 1000L;
        zzam.reset();
        ShadowToast.reset();
    }

    private RemoveAdsActivity open(String comingFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveAdsActivity.class);
        intent.putExtra("comingFrom", comingFrom);
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class, intent).setup().get();
        // The billing client posts its setup and product-details answers to a main-looper handler,
        // so the price and stored values only appear once the looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String price(RemoveAdsActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvSkuPrice)).getText().toString();
    }

    private void buy(RemoveAdsActivity activity) {
        activity.findViewById(R.id.btnRemoveAds).performClick();
        // launchBillingFlow posts onPurchasesUpdated to the main looper, so idling here delivers
        // the purchase result before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offerShowsTheStorePriceAndKeepsItForOfflineUse() {
        RemoveAdsActivity activity = open("main");

        assertEquals("$4.99", price(activity));
        assertEquals("$4.99", AppPrefs.preferences.getString("NUMBER_OFFLINE_KEY", null));
        // One opening of the offer is expected to raise premiumCount from 0 to 1.
        assertEquals(1, AppPrefs.preferences.getInt("premiumCount", 0));
    }

    @Test
    public void buyEndsUnpaidWhenTheUserCancels() {
        RemoveAdsActivity activity = open("main");
        // Without setNextPurchaseSucceeds the fake store answers User canceled (code 1), which
        // should leave no toast, no premium and no navigation.
        buy(activity);

        assertFalse(AppPrefs.isInAppPremium());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reportedPurchaseIsRefusedByTheVerification() {
        RemoveAdsActivity activity = open("main");
        // The store now returns a purchase with response code 0, but that purchase is expected to
        // fail verification, which the security_issue_not_valid toast shows.
        zzam.setNextPurchaseSucceeds(true);
        buy(activity);

        assertEquals(activity.getString(R.string.security_issue_not_valid), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isInAppPremium());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restoreOfAnUnverifiedPurchaseLeavesTheUserUnpaid() {
        // remove_ads is marked owned before opening, so the restore during setup finds it; because
        // it is unverified, it must not grant premium.
        zzam.setOwned(RuntimeEnvironment.getApplication().getPackageName(), "remove_ads", true);
        open("main");

        assertFalse(AppPrefs.isInAppPremium());
    }

    @Test
    public void billingDisconnectedShowsTheDefaultPriceAndBuyWaitsForTheService() {
        // With the service unavailable, startConnection answers code 3 and product details report
        // a disconnected service, so the screen keeps the PKR 890.00 price.
        zzam.setServiceAvailable(false);
        RemoveAdsActivity activity = open("main");

        assertEquals("PKR 890.00", price(activity));
        buy(activity);
        // A tap while disconnected is expected to be remembered in premiumPending instead of
        // starting a purchase flow.
        assertTrue(BillingManager.instance.premiumPending);
        assertFalse(AppPrefs.isInAppPremium());

        // Once the service is back, the pending tap goes on to the purchase flow (cancelled here).
        zzam.setServiceAvailable(true);
        buy(activity);
        // The price now comes from the store, which shows that the second tap also refreshed the
        // product details after reconnecting.
        assertEquals("$4.99", price(activity));
        assertFalse(BillingManager.instance.premiumPending);
        assertFalse(AppPrefs.isInAppPremium());
    }

    @Test
    public void closeOrBackFromTheLanguageStepGoesToTheMainScreen() {
        // Two activities are opened so that close and back can each be checked on a screen of its
        // own.
        RemoveAdsActivity closed = open("language");
        closed.findViewById(R.id.imgClose).performClick();
        RemoveAdsActivity backed = open("language");
        backed.onBackPressed();

        for (RemoveAdsActivity activity : new RemoveAdsActivity[] {closed, backed}) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("fromLanguage", false));
            assertTrue(activity.isFinishing());
        }
    }
}
