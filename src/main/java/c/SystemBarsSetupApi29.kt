/*
 * Applies the base setup first, then switches off the platform's enforced contrast on both bars,
 * which would otherwise draw its own scrim over the chosen colours.
 */
package c

import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

/** From API 29 the system's own contrast scrims are turned off as well. */
@RequiresApi(29)
class SystemBarsSetupApi29 : SystemBarsSetupBase() {
    override fun setUp(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}
