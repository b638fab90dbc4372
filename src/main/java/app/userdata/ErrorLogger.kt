/*
 * Acts as a failure listener for Play services tasks and logs the exception under a tag and
 * message chosen by dataType.
 */
package app.userdata

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class ErrorLogger(private val dataType: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {

        // Types 1, 5, 6 and 7 log at error level with the stack trace under "Firestore". Types 0,
        // 2, 3 and 4 log only the message at debug level under "trial". Any other value logs under
        // "FirebaseCrashlytics".
        when (dataType) {
            5 -> {
                Log.e("Firestore", "Error saving user data", e)
            }
            4 -> {
                Log.d("trial",": ${e.message}")
            }
            3 -> {
                Log.d("trial",": ${e.message}")
            }
            2 -> {
                Log.d("trial",": ${e.message}")
            }
            1 -> {
                Log.e("Firestore", "Error saving user data", e)
            }
            6 -> {
                Log.e("Firestore", "Error saving user data", e)
            }
            7 -> {
                Log.e("Firestore", "Error saving user data", e)
            }
            0 -> {
                Log.d("trial",": ${e.message}")
            }
            else -> {
                Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
            }
        }
    }
}
