/*
 * Makes the window draw edge to edge, colours each bar with its style's scrim for the given mode,
 * and sets the icon contrast to match.
 */
package c

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class SystemBarsSetupBase : SystemBarsSetup {
    override fun setUp(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        // Content now runs under both bars, behind the scrims.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        val controller = WindowInsetsControllerCompat(window, view)
        // Light appearance gives dark icons, so it is used only when the bar is not dark.
        controller.isAppearanceLightStatusBars = !statusBarIsDark
        controller.isAppearanceLightNavigationBars = !navigationBarIsDark
    }
}
