/*
 * Copies one group of fields from a GameUsers DocumentSnapshot into local preferences, chosen by
 * dataType, and then reports success to the RewardCallback. Type 0 stores the day end time and
 * days completed. Type 1 stores the free dice count. Type 2 stores the prize text. Any other type
 * stores the one-day dice count. Every branch casts its argument to DocumentSnapshot, so it must
 * be fed the result of a document read.
 */
package app.userdata

import android.content.Context
import android.content.SharedPreferences
import app.ui2.ObjectHolder
import com.google.firebase.firestore.DocumentSnapshot
import app.callbacks.RewardCallback

class UserDataWriter(
    private val context: Context,
    private val callback: RewardCallback,
    private val dataType: Int
) : (Any?) -> Any {

    override fun invoke(snapshot: Any?): Any {
        when (dataType) {
            0 -> {
                val snapshot = snapshot as DocumentSnapshot
                // Missing fields default to 0, so a partial document still saves both values, and
                // a missing document (a player not stored yet) reads as a day never used.
                val dayEndTime = snapshot.getLong("dayEndTime") ?: 0L
                val daysCompleted = snapshot.getLong("daysCompleted") ?: 0L
                val dayEndHolder = ObjectHolder(context, 21)
                (dayEndHolder.secondary as SharedPreferences.Editor).putLong("day_end_time", dayEndTime)
                (dayEndHolder.secondary as SharedPreferences.Editor).apply()
                // Each value gets its own ObjectHolder and apply(), so the two values are saved as
                // separate edits.
                val daysHolder = ObjectHolder(context, 21)
                (daysHolder.secondary as SharedPreferences.Editor).putLong("days_completed", daysCompleted)
                (daysHolder.secondary as SharedPreferences.Editor).apply()
                callback.onSuccess()
            }
            1 -> {
                val snapshot = snapshot as DocumentSnapshot
                // A missing document (a player not stored yet) holds no free dice.
                val freeDiceCount = snapshot.getLong("UserFreeDiceCount") ?: 0L
                val holder = ObjectHolder(context, 21)
                (holder.secondary as SharedPreferences.Editor).putLong("user_free_dice_count", freeDiceCount)
                (holder.secondary as SharedPreferences.Editor).apply()
                callback.onSuccess()
            }
            2 -> {
                val snapshot = snapshot as DocumentSnapshot
                // When the document is absent, this branch stores nothing and does not call the
                // callback.
                if (snapshot.exists()) {
                    // A missing Prize is stored as just the suffix. For example, "" becomes "RS"
                    // and "50" becomes "50RS".
                    val prize = snapshot.get("Prize", String::class.java) ?: ""
                    val holder = ObjectHolder(context, 21)
                    (holder.secondary as SharedPreferences.Editor).putString("prize", "${prize}RS")
                    (holder.secondary as SharedPreferences.Editor).apply()
                    callback.onSuccess()
                }
            }

            else -> {
                val snapshot = snapshot as DocumentSnapshot
                // Presence is tested with contains. A field that exists but holds null takes the
                // else path, where getLong yields null and 0 is stored.
                if (!snapshot.contains("UserOneDayDiceCompleted")
                ){
                    // The absent field is written back as 0 under this device's id, with
                    // ResetDiceCountCallback type 1 receiving the outcome, and 0 is saved locally.
                    // This path never calls the RewardCallback itself.
                    com.bumptech.glide.d_2.saveOneDayDiceCompleted(com.bumptech.glide.d_2.getAndroidId(context), 0L, context,
                        ResetDiceCountCallback(context, 1)
                    )
                    ObjectHolder(context, 21).saveOneDayUserDiceCompleted(0L)
                }else{
                    val oneDayDiceCompleted = snapshot.getLong("UserOneDayDiceCompleted") ?: 0L
                    ObjectHolder(context, 21).saveOneDayUserDiceCompleted(oneDayDiceCompleted)
                    callback.onSuccess()
                }
            }
        }
        return Unit
    }
}
