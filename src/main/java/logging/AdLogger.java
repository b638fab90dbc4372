// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the SDK's log, on android.util.Log.
package logging;

import android.util.Log;

/**
 * Static log helpers over android.util.Log, each of which maps to one log level.
 */
public final class AdLogger {
    /**
     * Every method logs under this one tag, so all of their output can be filtered together.
     */
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    /**
     * error and both logError forms log at error level; logFailure logs at warning level, logInfo
     * at info level and logMessage at debug level.
     */
    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logFailure(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }
}
