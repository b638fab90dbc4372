/*
 * Pairs a SharedPreferences instance with an optional, mutable set of key names.
 */
package app.datastore

import android.content.SharedPreferences

class PrefsSnapshot(val prefs: SharedPreferences, val keys: MutableSet<String>?)
