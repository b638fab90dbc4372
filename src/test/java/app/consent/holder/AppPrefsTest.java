package app.consent.holder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    @Before
    public void freshInstall() {
        AppPrefs.sharedInstance = null;
    }

    @Test
    public void freshInstallIsNotPremiumAndItsSwitchesReadOn() {
        AppPrefs prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());

        assertFalse(AppPrefs.isInAppPremium());
        assertTrue(prefs.getBooleanPref("can_show_inapp_activity"));
        assertTrue(prefs.getBooleanPref("is_onboarding_enabled"));
    }

    @Test
    public void storedValuesOverrideTheDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs prefs = AppPrefs.getInstance(context);
        AppPrefs.setBooleanPref("is_onboarding_enabled", false);
        AppPrefs.preferences.edit().putBoolean("IS_IN_APP_PREMIUM", true).commit();

        assertFalse(prefs.getBooleanPref("is_onboarding_enabled"));
        assertTrue(AppPrefs.isInAppPremium());
    }
}
