/*
 * Robolectric tests of the language picker, driven the way a user would drive it. Each test opens
 * LanguagesActivity with an optional coming_type extra, taps rows by their English name and
 * presses Continue. It then checks which screen the started intent names and which locale that
 * screen's resources carry. row finds the RecyclerView child holding a label, tap clicks it and
 * drains the main looper, and pressContinue expects the picker to finish and returns what it
 * started.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads2.InterstitialAdManager;
import app.consent.holder.AppPrefs;
import ui.language.LanguageAdapter;

/**
 * RecyclerView only creates views for rows that fit on screen, so on a shorter screen row would
 * return null for lower entries and tap would throw instead of asserting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough for the whole list, English group open
public class LanguagesActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() {
        // sharedInstance is nulled before getInstance so the static holder is rebuilt for this
        // test rather than carried over from an earlier one.
        AppPrefs.sharedInstance = null;
        AppPrefs.getInstance(context);
        // The selected code lives on the adapter's companion, a static, so a tap in one test would
        // otherwise be the starting selection of the next.
        LanguageAdapter.Companion.setSelectedCode(null);
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
    }

    /**
     * A null comingType adds no extra at all, which is how the regional-code test opens the
     * picker; idle then runs whatever the activity posted.
     */
    private LanguagesActivity open(String comingType) {
        Intent intent = new Intent(context, LanguagesActivity.class);
        if (comingType != null) {
            intent.putExtra("coming_type", comingType);
        }
        LanguagesActivity activity = Robolectric.buildActivity(LanguagesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list row (a direct child of a RecyclerView) whose English name is the given text. */
    private static View row(View view, String name) {
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbing stops at the first ancestor whose parent is the RecyclerView, so the caller
            // gets the whole row, which carries the click handling and the radio button.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(Activity activity, String name) {
        row(activity.findViewById(R.id.recyclerView), name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent pressContinue(LanguagesActivity activity) {
        activity.findViewById(R.id.tvContinue).performClick();
        // Continue must close the picker; getNextStartedActivity then returns the intent it
        // queued, or null if it started nothing.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Locale localeOf(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void pickedLanguageFromSplashOpensOnboardingInIt() {
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();
        // Fifteen seconds of virtual time lets Splash2's delayed work run, so it has started the
        // picker before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent first = shadowOf(splash).getNextStartedActivity();
        assertEquals("splash", first.getStringExtra("coming_type"));
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class, first).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(languages, "German");

        Intent next = pressContinue(languages);
        assertEquals(OnBoardingScreenActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingScreenActivity onboarding = Robolectric.buildActivity(OnBoardingScreenActivity.class, next).setup().get();
        assertEquals(new Locale("de"), localeOf(onboarding));
        assertFalse(AppPrefs.getInstance(context).getBooleanPref("language_first"));
    }

    @Test
    public void splashWithOnboardingOffGoesToTheMainWindow() {
        // Onboarding is switched off before the picker opens, so the splash route names
        // MainActivity and marks it with fromLanguage.
        AppPrefs.setBooleanPref("is_onboarding_enabled", false);
        LanguagesActivity languages = open("splash");
        tap(languages, "Spanish");

        Intent next = pressContinue(languages);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromLanguage", false));
    }

    @Test
    public void fromMainWindowReturnsToAMainWindowInTheNewLanguage() {
        LanguagesActivity languages = open("main");
        tap(languages, "Turkish");

        Intent next = pressContinue(languages);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only these two bits, so other flags the picker adds do not matter; both
        // must be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().get();
        assertEquals(new Locale("tr"), localeOf(main));
    }

    @Test
    public void regionalCodeFromTheEnglishGroupGivesLanguageAndCountry() {
        LanguagesActivity languages = open(null);
        // Tapping English first opens its group so the UK English row exists; choosing it yields
        // language en with country GB, not just en.
        tap(languages, "English");
        tap(languages, "UK English");

        Intent next = pressContinue(languages);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().get();
        assertEquals(new Locale("en", "GB"), localeOf(main));

        LanguagesActivity again = open(null);
        View ukRow = row(again.findViewById(R.id.recyclerView), "UK English");
        assertTrue(((RadioButton) ukRow.findViewById(R.id.radioButton)).isChecked());
    }

    @Test
    public void leavingWithoutContinueKeepsTheSavedLanguage() {
        LanguagesActivity languages = open("main");
        tap(languages, "Italian");
        // Finishing without Continue must discard the tap: the reopened picker leaves Italian
        // unchecked and still runs in English.
        languages.finish();

        LanguagesActivity again = open("main");
        View italianRow = row(again.findViewById(R.id.recyclerView), "Italian");
        assertFalse(((RadioButton) italianRow.findViewById(R.id.radioButton)).isChecked());
        assertEquals(Locale.ENGLISH.getLanguage(), localeOf(again).getLanguage());
    }

    @Test
    public void nativeAdFillsTheSlot() {
        LanguagesActivity languages = open("splash");

        FrameLayout slot = languages.findViewById(R.id.nativeAdLayout);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void premiumUserSeesNoAdSlot() {
        // commit writes synchronously, so the premium flag is in place before the picker decides
        // on its ad.
        AppPrefs.preferences.edit().putBoolean("IS_IN_APP_PREMIUM", true).commit();
        LanguagesActivity languages = open("splash");

        assertEquals(View.GONE, languages.findViewById(R.id.nativeAdLayout).getVisibility());
    }
}
