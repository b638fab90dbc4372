/*
 * When invoked, it ignores its argument, starts an asynchronous read of the GameUsers document
 * keyed by androidId, and returns Unit. Type 0 hands the snapshot to UserDataSaver's type 0
 * constructor and sends failures to ErrorLogger(0). Other types hand it to UserDataWriter type 0
 * and send failures to FailureLogger, which also reaches the callback.
 */
package app.userdata

import android.content.Context
import android.util.Log
import app.defaults.DefaultCallback
import com.google.firebase.firestore.FirebaseFirestore
import listeners.SuccessListenerAdapter

class UserDataLoader(
    private val context: Context,
    private val androidId: String,
    private val dataType: Int
) : (Any?) -> Any {

    override fun invoke(snapshot: Any?): Any {
        when (dataType) {
            0 -> {
                // A DefaultCallback receives the outcome, so nothing here waits on the read.
                val success = DefaultCallback()
                val userDoc = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
                userDoc.get().addOnSuccessListener(
                    SuccessListenerAdapter(7, UserDataSaver(context, success, androidId))
                ).addOnFailureListener(
                    ErrorLogger(0)
                )
                // This runs right after the listeners are attached, before the read completes, so
                // it does not reflect the read's outcome.
                Log.d("Firestore", "User data saved")
            }
            else -> {
                // The same DefaultCallback instance goes to both the writer and FailureLogger, so
                // it hears either outcome.
                val success = DefaultCallback()
                val userDoc = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
                userDoc.get().addOnSuccessListener(
                    SuccessListenerAdapter(4, UserDataWriter(context, success, 0))
                ).addOnFailureListener(
                    FailureLogger(success, 0)
                )
                Log.d("Firestore", "User data saved")
            }
        }
        return Unit
    }
}
