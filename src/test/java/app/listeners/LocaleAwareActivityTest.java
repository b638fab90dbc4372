/*
 * Checks that a LocaleAwareActivity takes the language stored in AppPrefs, both in the resources
 * it creates and in the JVM default locale.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import app.consent.holder.AppPrefs;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleAwareActivityTest {
    /**
     * An empty subclass, so the test builds a screen with only LocaleAwareActivity's behaviour.
     */
    public static class Screen extends LocaleAwareActivity {
    }

    @Before
    public void freshInstall() {
        // Statics outlive a test, so the shared prefs are dropped and then built again on this
        // test's application.
        AppPrefs.sharedInstance = null;
        AppPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    private Locale localeOfNewScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).create().get();
        return screen.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void screenTakesTheStoredLanguage() {
        AppPrefs.setAppLanguage("de");

        assertEquals(new Locale("de"), localeOfNewScreen());
        assertEquals(new Locale("de"), Locale.getDefault());
    }
}
