/*
 * Builds the launch intent for an intent-sender request and wraps the returned data and code into
 * a result. The request goes under a fixed extra on an intent with a fixed action. When the
 * request's fill-in intent carries an options bundle, that bundle moves onto the outer intent, and
 * a set legacy flag on the fill-in also makes the request be rebuilt without it.
 */
package app.transition

import android.content.Intent
import android.util.Log
import app.activity.ActivityContext
import app.intent.IntentRequest
import app.intent.ActivityResult
import p7.BaseResultContract

class IntentSenderContract : BaseResultContract() {

    override fun buildIntent(context: ActivityContext, input: Any?): Intent {
        // The cast throws ClassCastException for any other input type; it is a var because the
        // request may be replaced below.
        var intentSenderRequest = input as IntentRequest
        val intent = Intent(ACTION_INTENT_SENDER_REQUEST)
        val fillInIntent = intentSenderRequest.intent
        if (fillInIntent != null) {
            val extra = fillInIntent.getBundleExtra(
                EXTRA_ACTIVITY_OPTIONS_BUNDLE
            )
            if (extra != null) {
                intent.putExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE, extra)
                // Removing the bundle from the fill-in leaves it only on the outer intent.
                fillInIntent.removeExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE)
                // Rebuild the request without its fill-in intent
                if (fillInIntent.getBooleanExtra(
                        EXTRA_USE_LEGACY_FRAGMENT_START, false
                    )
                ) {
                    intentSenderRequest = IntentRequest(
                        intentSenderRequest.intentSender, null,
                        intentSenderRequest.requestCode, intentSenderRequest.flags
                    )
                }
            }
        }
        // This is written after the possible rebuild, so the intent carries whichever request came
        // out of the checks above.
        intent.putExtra(EXTRA_INTENT_SENDER_REQUEST, intentSenderRequest)
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "CreateIntent created the following intent: $intent")
        }
        return intent
    }

    override fun wrapResult(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(intent, resultCode)
    }

    companion object {
        const val ACTION_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
        const val EXTRA_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
        const val EXTRA_ACTIVITY_OPTIONS_BUNDLE =
            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
        const val EXTRA_USE_LEGACY_FRAGMENT_START =
            "androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE"
        private const val TAG = "FragmentManager"
    }
}
