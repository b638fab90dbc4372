/*
 * Walks the three-page onboarding pager in OnBoardingScreenActivity. Each test starts from freshly
 * built AppPrefs and no interstitial, opens the activity, and presses the Next button inside the
 * current page's fragment, idling the main looper after each step. The checks read the dot
 * indicators' text colours, the native ads on the first and last pages, and what the last page
 * leads to. In the full walk that is the interstitial, then the remove-ads offer, then
 * MainActivity.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingScreenActivityTest {
    /**
     * Text colours expected on the dot of the current page and on every other dot.
     */
    private static final int CURRENT = Color.parseColor("#AB4BFF");
    private static final int OTHER = Color.parseColor("#e1e1e1");
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() {
        AppPrefs.sharedInstance = null;
        // Calling getInstance after nulling the singleton builds it again from the application
        // context before any test reads or sets a preference.
        AppPrefs.getInstance(context);
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private OnBoardingScreenActivity open() {
        OnBoardingScreenActivity activity = Robolectric.buildActivity(OnBoardingScreenActivity.class).setup().get();
        idle();
        return activity;
    }

    private static ViewPager pager(OnBoardingScreenActivity activity) {
        return activity.findViewById(R.id.viewPager);
    }

    private static View page(OnBoardingScreenActivity activity, int index) {
        // Reads the page fragment from the adapter's pages list. requireView throws
        // IllegalStateException if that fragment has no view yet.
        Fragment fragment = activity.getOnboardingAdapter().pages.get(index);
        return fragment.requireView();
    }

    private static void next(OnBoardingScreenActivity activity) {
        // Next lives inside each page fragment, so it is looked up in the view of the page at the
        // pager's current item.
        page(activity, pager(activity).getCurrentItem()).findViewById(R.id.btnNext).performClick();
        idle();
    }

    private static void assertDots(OnBoardingScreenActivity activity, int current) {
        LinearLayout dots = activity.findViewById(R.id.dotsLayout);
        // There must be exactly three dots, and only the one at index current has the CURRENT
        // colour.
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("dot " + i, i == current ? CURRENT : OTHER, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
        }
    }

    private static void assertAdShown(View page) {
        FrameLayout adContainer = page.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertTrue(adContainer.getChildAt(0) instanceof NativeAdView);
        // While the ad is shown, the poster image and the loading text are both gone.
        assertEquals(View.GONE, page.findViewById(R.id.ivPosterImg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvLoadingAd).getVisibility());
    }

    @Test
    public void walkThreePagesThenInterstitialThenRemoveAdsOffer() {
        // Loading an interstitial before onboarding opens means the last Next shows it instead of
        // moving straight on.
        InterstitialAdManager.loadInterstitial(context);
        idle();
        OnBoardingScreenActivity activity = open();
        assertDots(activity, 0);

        next(activity);
        assertEquals(1, pager(activity).getCurrentItem());
        assertDots(activity, 1);
        next(activity);
        assertEquals(2, pager(activity).getCurrentItem());
        assertDots(activity, 2);

        next(activity);
        // The last Next first shows the ad dialog and starts nothing. After two seconds the
        // remove-ads offer opens with comingFrom "language", and onboarding finishes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("language", offer.getStringExtra("comingFrom"));
        assertTrue(activity.isFinishing());

        // Closing the offer ends onboarding on the main window, which offers nothing again.
        RemoveAdsActivity removeAds = Robolectric.buildActivity(RemoveAdsActivity.class, offer).setup().get();
        idle();
        removeAds.findViewById(R.id.imgClose).performClick();
        Intent main = shadowOf(removeAds).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity window = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        // Drains every intent the main window started. None may name RemoveAdsActivity, and an
        // intent with no component counts as passing.
        for (Intent started; (started = shadowOf(window).getNextStartedActivity()) != null; ) {
            assertNotEquals(RemoveAdsActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void withoutTheOfferTheLastPageOpensTheMainWindow() {
        // With this pref off, the last Next skips the ad and the offer.
        AppPrefs.setBooleanPref("is_inapp_enabled_after_language", false);
        OnBoardingScreenActivity activity = open();
        next(activity);
        next(activity);
        next(activity);

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("fromLanguage", false));
        // Masking the flags checks that CLEAR_TASK is set, whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swipingMovesTheDots() {
        OnBoardingScreenActivity activity = open();
        // Jumping to page 2 without smooth scroll stands in for a swipe, and the page-change
        // handling alone must move the dot.
        pager(activity).setCurrentItem(2, false);
        idle();
        assertDots(activity, 2);
    }

    @Test
    public void firstAndLastPagesShowTheirNativeAds() {
        OnBoardingScreenActivity activity = open();
        // Page 2 is checked only after walking to it, since ViewPager by default creates just the
        // pages next to the current one.
        assertAdShown(page(activity, 0));
        next(activity);
        next(activity);
        assertAdShown(page(activity, 2));
    }
}
