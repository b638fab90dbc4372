/*
 * The dataType picks one step of syncing a player's dice data between the GameUsers Firestore
 * collection and local preferences. Types 0 and 3 take a DocumentSnapshot. They copy a field
 * locally when the document exists and otherwise seed it. Types 1 and 2 ignore their argument and
 * start a fresh read whose snapshot goes to a UserDataWriter. The public constructors fix the
 * pairing of type and callback kind, which the branches cast back, so a wrong pairing throws
 * ClassCastException.
 */
package app.userdata

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.ui2.ObjectHolder
import app.callbacks.RewardCallback
import app.defaults.DefaultCallback
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import listeners.SuccessListenerAdapter

class UserDataSaver private constructor(
    private val dataType: Int,
    private val context: Context,
    private val callback: Any,
    private val androidId: String
) : (Any?) -> Any {

    /**
     * Fixes type 0, the free-dice-earned sync.
     */
    constructor(context: Context, callback: RewardCallback, androidId: String):
            this(0, context, callback, androidId)

    /**
     * Lets the caller choose the type. Only 0, 1 and 2 work with a RewardCallback, because the
     * else branch casts the callback to DocumentReference.
     */
    constructor(androidId: String, context: Context, callback: RewardCallback, dataType: Int):
            this(dataType, context, callback, androidId)

    /**
     * Fixes type 3. The DocumentReference is used by the else branch to create the document when
     * it is missing.
     */
    constructor(context: Context, androidId: String, reference: DocumentReference):
            this(3, context, reference, androidId)

    override fun invoke(snapshot: Any?): Any {
        when(dataType){
            0 ->{
                callback as RewardCallback
                val snapshot = snapshot as DocumentSnapshot
                if (snapshot.exists()) {
                    // A missing field reads as false.
                    val isDailyRewardCollected =
                        snapshot.get("isFreeDiceEarned", Boolean::class.javaObjectType) ?: false
                    // apply() queues the preference write asynchronously, so onSuccess can fire
                    // before it reaches disk.
                    val holder = ObjectHolder(context, 21)
                    (holder.secondary as SharedPreferences.Editor).putBoolean("free_dice_earned", isDailyRewardCollected)
                    (holder.secondary as SharedPreferences.Editor).apply()
                    callback.onSuccess()
                }else{
                    // A missing document is created for a new player, who has not earned the
                    // welcome dice yet.
                    com.bumptech.glide.d_2.saveFreeDiceEarned(context, androidId, false)
                    callback.onSuccess()
                }
            }
            1->{
                callback as RewardCallback
                val userDoc = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
                // Type 1 reads the document for UserDataWriter type 3, which handles
                // UserOneDayDiceCompleted. Failures go to FailureLogger, which still calls the
                // callback.
                userDoc.get().addOnSuccessListener(
                    SuccessListenerAdapter(10, UserDataWriter(context, callback, 3))).addOnFailureListener(
                    FailureLogger(callback,3)
                )
                Log.d("Firestore", "User data saved")
            }
            2->{
                callback as RewardCallback
                val userDoc = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
                // Type 2 reads the document for UserDataWriter type 1, which stores
                // UserFreeDiceCount.
                userDoc.get().addOnSuccessListener(
                    SuccessListenerAdapter(5, UserDataWriter(context, callback, 1))
                ).addOnFailureListener(
                    FailureLogger(callback,1)
                )
                Log.d("Firestore", "User data saved")
            }
            else->{
                callback as DocumentReference
                val snapshot = snapshot as DocumentSnapshot
                if (snapshot.exists()) {
                    // A missing or null FreeDice field counts as 0.
                    val free = snapshot.getLong("FreeDice") ?: 0L
                    val holder = ObjectHolder(context, 21)
                    (holder.secondary as SharedPreferences.Editor).putLong("free_dice_count", free)
                    (holder.secondary as SharedPreferences.Editor).apply()
                    // The count is stored locally first. It is then passed with the androidId to
                    // saveUserFreeDiceCount along with a fresh DefaultCallback.
                    com.bumptech.glide.d_2.saveUserFreeDiceCount(androidId, free, context,
                        DefaultCallback()
                    )
                } else {
                    // A missing document is created with FreeDice 4, merged into any fields
                    // written later. Once the write succeeds, DiceCountSaveFunction type 1 runs.
                    // This branch never calls a RewardCallback.
                    callback.set(
                        hashMapOf("FreeDice" to 4), SetOptions.merge()).addOnSuccessListener(
                        SuccessListenerAdapter(18, DiceCountSaveFunction(context, 1))
                    )
                }
            }
        }
        return Unit
    }
}
