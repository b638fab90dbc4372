/*
 * Single accessor returning the SharedPreferences an implementer is backed by.
 */
package prefs;

import android.content.SharedPreferences;

public interface PreferenceStore {
    SharedPreferences getPreferences();
}
