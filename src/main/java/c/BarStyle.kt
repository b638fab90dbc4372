/*
 * Pairs a light and a dark scrim with a dark-mode test; scrim(true) returns darkScrim and
 * scrim(false) returns lightScrim.
 */
package c

import android.content.res.Resources

/** Bar colours for light and dark mode, and how dark mode is detected. */
class BarStyle(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean,
) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}
