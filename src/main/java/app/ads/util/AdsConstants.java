// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): log settings.
package app.ads.util;

public final class AdsConstants {
    /**
     * 4 equals Log.INFO, so debug messages are dropped until logLevel is lowered to 3 or below.
     */
    public static int logLevel = 4;

    private AdsConstants() {
    }

    /** Logs a debug message when logLevel lets debug messages through (android.util.Log levels). */
    public static void debug(String message) {
        // With logLevel 2 (VERBOSE) the message is written; with 5 (WARN) it is dropped.
        if (logLevel <= android.util.Log.DEBUG) {
            android.util.Log.d("Ads", message);
        }
    }
}
