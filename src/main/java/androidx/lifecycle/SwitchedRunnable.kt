package androidx.lifecycle

import android.location.LocationManager
import android.view.View
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.Lifecycle.Event as o_2
import androidx.lifecycle.LifecycleRegistry as w_2
import app.events.EventHub
import app.events.EventItem
import app.gps.GpsStateRunnable
import app.home.HomeFragment
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity
import com.google.android.material.behavior.SwipeDismissBehavior

// Runnable whose action is selected by [kind]; [c] and [d] are the operands of that action.
class SwitchedRunnable(
    val d: Any?,
    val c: Any?,
    var b: Boolean,
    val kind: Int
) : Runnable {

    /**
     * Mode 0 puts the event in d and the registry in c, with b false so the first run dispatches.
     */
    constructor(registry: w_2, event: o_2) : this(event, registry, false, 0)

    /**
     * Every kind outside 0 to 3 takes the last branch, which hands c and b to the EventHub observer.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Dispatch the lifecycle event only once
                if (!b) {
                    (c as w_2).handleLifecycleEvent(d as o_2)
                    // Set only after the call returns, so a run that throws leaves b false and a
                    // later run dispatches again.
                    b = true
                }
            }
            1 -> {
                val enabled = (c as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
                val activity = d as MainActivity
                // The provider check runs on the calling thread; only the result is posted to the
                // activity's handler.
                activity.handler.post(GpsStateRunnable(2, this, enabled))
            }
            2 -> {
                val enabled = (c as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
                val fragment = d as HomeFragment
                fragment.handler.post(GpsStateRunnable(3, this, enabled))
            }
            3 -> {
                val behavior = d as SwipeDismissBehavior<*>
                val dragHelper = viewDragHelperOf(behavior)
                // Keep settling on each animation frame, then report the dismissal
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    val view = c as View
                    view.postOnAnimation(this)
                } else if (b) {
                    val listener = behavior.getListener()
                    // With no listener set, the dismissal is dropped.
                    listener?.onDismiss(c as View)
                }
            }
            else -> {
                (d as EventHub).observer.onChanged(c as EventItem, b)
            }
        }
    }
}

/** SwipeDismissBehavior keeps its drag helper package-private and offers no getter. */
private fun viewDragHelperOf(behavior: SwipeDismissBehavior<*>): ViewDragHelper? {
    val field = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper")
    field.isAccessible = true
    return field.get(behavior) as ViewDragHelper?
}
