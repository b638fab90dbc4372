/*
 * Constant colours to pass as a BarStyle's lightScrim and darkScrim.
 */
package c

object SystemBarDefaults {
    /** 0xE6FFFFFF: a nearly opaque white navigation-bar scrim. */
    const val LIGHT_SCRIM: Int = -0x19000001

    /** 0x801B1B1B: a half-transparent dark navigation-bar scrim. */
    const val DARK_SCRIM: Int = -0x7fe4e4e5
}
