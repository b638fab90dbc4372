// Stand-in for the Google Mobile Ads internal logger (the SDK is not available).
package adslog;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void logFailure(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }
}
