/*
 * One call styles both bars; each bar's dark flag picks its scrim and icon appearance
 * independently of the other bar.
 */
package c

import android.view.View
import android.view.Window

/** Lays the window out behind the system bars and colours them for light or dark mode. */
interface SystemBarsSetup {
    fun setUp(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )
}
