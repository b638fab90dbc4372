/*
 * Ready-made dark-mode tests for BarStyle; AUTO masks uiMode down to its night bits, so other mode
 * bits never affect it.
 */
package c

import android.content.res.Configuration
import android.content.res.Resources

object DarkModeDetectors {
    /** Dark when the configuration's ui mode is night. */
    @JvmField
    val AUTO: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
