/*
 * Produces a value chosen by the integer type. Type 0 opens private SharedPreferences by name.
 * Type 1 passes the context and the delegate's name plus ".preferences_pb" to
 * ImageDecoderExperiment.dataStoreFile. Any other type runs an optional producer. The constructor
 * arguments are untyped, so each branch casts them, and a mismatched pair throws
 * ClassCastException.
 */
package app.datastore

import android.content.Context
import defaults.DefaultPreferencesFactory
import prefs.PreferencesDelegate

class DataStoreFactory(private val type: Int, private val dataStoreContext: Any?, private val name: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return (dataStoreContext as Context).getSharedPreferences(name as String, Context.MODE_PRIVATE)
            }
            1 -> {
                val context = dataStoreContext as Context
                val dataStoreName = (name as PreferencesDelegate).name + ".preferences_pb"
                return com.bumptech.glide.ImageDecoderExperiment.dataStoreFile(context, dataStoreName)
            }
            else -> {
                // The producer is nullable. A null producer, or one that returns null, falls
                // through to DefaultPreferencesFactory.createDefault.
                val producer = dataStoreContext as (() -> Any?)?
                if (producer != null) {
                    val invokedValue = producer.invoke()
                    if (invokedValue != null) {
                        return invokedValue
                    }
                }
                return (name as DefaultPreferencesFactory).createDefault()
            }
        }
    }
}
