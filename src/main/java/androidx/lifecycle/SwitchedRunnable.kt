/*
 * Packs several unrelated deferred jobs into one Runnable, chosen by kind, so a single class can
 * be posted to handlers or views. The jobs are a once-only lifecycle dispatch, GPS provider checks
 * whose results are posted back to an activity's or a fragment's handler, a swipe-dismiss settle
 * loop that reposts itself each frame, and an event handed to an EventHub observer. What target,
 * operand and flag mean changes with kind, and each branch casts them. A wrong pairing therefore
 * throws ClassCastException only when the runnable runs, not when it is built.
 */
package androidx.lifecycle

import android.location.LocationManager
import android.view.View
import androidx.customview.widget.ViewDragHelper
import app.events.EventHub
import app.events.EventItem
import app.gps.GpsStateRunnable
import app.home.HomeFragment
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity
import com.google.android.material.behavior.SwipeDismissBehavior

// Runnable whose action is selected by [kind]; [target] and [operand] are what that action works on.
class SwitchedRunnable(
    val target: Any?,
    val operand: Any?,
    var flag: Boolean,
    val kind: Int
) : Runnable {

    /**
     * Mode 0 puts the event in target and the registry in operand, with flag false so the first run
     * dispatches.
     */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : this(event, registry, false, 0)

    /**
     * Every kind outside 0 to 3 takes the last branch, which hands operand and flag to the EventHub
     * observer.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Dispatch the lifecycle event only once
                if (!flag) {
                    (operand as LifecycleRegistry).handleLifecycleEvent(target as Lifecycle.Event)
                    // Set only after the call returns, so a run that throws leaves flag false and
                    // a later run dispatches again.
                    flag = true
                }
            }
            // Kinds 1 and 2 never read flag.
            1 -> {
                val enabled = (operand as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
                val activity = target as MainActivity
                // The provider check runs on the calling thread; only the result is posted to the
                // activity's handler.
                activity.handler.post(GpsStateRunnable(2, this, enabled))
            }
            2 -> {
                val enabled = (operand as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
                val fragment = target as HomeFragment
                // Same check as kind 1, but for the fragment; its GpsStateRunnable gets kind 3
                // instead of 2.
                fragment.handler.post(GpsStateRunnable(3, this, enabled))
            }
            3 -> {
                val behavior = target as SwipeDismissBehavior<*>
                // The helper is looked up by reflection on every frame; a null helper ends the
                // loop at once.
                val dragHelper = viewDragHelperOf(behavior)
                // Keep settling on each animation frame, then report the dismissal
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    val view = operand as View
                    // Reposting this same instance keeps kind, target and flag, so the loop
                    // continues until continueSettling returns false.
                    view.postOnAnimation(this)
                } else if (flag) {
                    val listener = behavior.getListener()
                    // With no listener set, the dismissal is dropped.
                    listener?.onDismiss(operand as View)
                }
            }
            else -> {
                (target as EventHub).observer.onChanged(operand as EventItem, flag)
            }
        }
    }
}

/** SwipeDismissBehavior keeps its drag helper package-private and offers no getter. */
private fun viewDragHelperOf(behavior: SwipeDismissBehavior<*>): ViewDragHelper? {
    // The field is found by its exact name, so if the library renames it, every kind 3 run throws
    // NoSuchFieldException.
    val field = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper")
    field.isAccessible = true
    // A null field value gives null, which run treats as settling already finished.
    return field.get(behavior) as ViewDragHelper?
}
