/*
 * Wraps Context.deleteSharedPreferences and passes back its flag for whether the named file was
 * deleted.
 */
package app.datastore

import android.content.Context

object DataStoreUtils {

    // Delete SharedPreferences file
    fun deletePreferences(context: Context, name: String): Boolean {
        return context.deleteSharedPreferences(name)
    }
}
