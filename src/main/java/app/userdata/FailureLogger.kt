/*
 * Acts as a failure listener that logs the exception message at debug level and tells the
 * RewardCallback that the operation failed.
 */
package app.userdata

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import app.callbacks.RewardCallback

class FailureLogger(
    private val callback: RewardCallback,
    private val dataType: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        // Every dataType does the same two steps. Only type 1 calls the callback before logging
        // rather than after.
        when (dataType) {
            0 -> {
                Log.d("trial",": ${e.message}")
                callback.onFailure()
            }
            1 -> {
                callback.onFailure()
                Log.d("trial",": ${e.message}")
            }
            2 -> {
                Log.d("trial",": ${e.message}")
                callback.onFailure()
            }
            else -> {
                Log.d("trial",": ${e.message}")
                callback.onFailure()
            }
        }
    }
}
