/*
 * Base activity that wraps its base context in one configured for the language saved in app
 * preferences. createLocalizedContext reads the stored tag, builds a Locale, sets it as the JVM
 * default and returns a configuration context that carries it. attachBaseContext applies that
 * context when the activity is attached.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import app.consent.holder.AppPrefs;

import java.util.Locale;

public abstract class LocaleAwareActivity extends AppCompatActivity {
    public static Context createLocalizedContext(Context context) {
        // Called for its side effect: AppPrefs.preferences is read on the next line, so the
        // instance must be set up first.
        AppPrefs.getInstance(context);
        String language = AppPrefs.preferences.getString("app_language", "en");
        String[] parts = language.split("-");
        // The tag is split on '-': "pt-BR" gives language pt and country BR, while "en" gives a
        // language only. Any parts after the second are ignored.
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(language);
        // Setting the default changes locale-dependent formatting across the whole process, not
        // only this activity's resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration, so only the locale changes and the resources' own
        // configuration is left untouched.
        Configuration configuration = new Configuration(resources.getConfiguration());
        Context localizedContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            configuration.setLocale(locale);
            localizedContext = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(locale);
            localizedContext = context.createConfigurationContext(configuration);
        }
        return localizedContext;
    }

    @Override
    public final void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(createLocalizedContext(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
