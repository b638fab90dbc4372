// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the SDK's log for signal tasks, on android.util.Log.
package app.ads.log;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message) {
        // Both methods log under the tag Ads, the same tag AdsConstants.debug uses, so one logcat
        // filter shows them all.
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        // Log.e appends the throwable's stack trace after the message.
        Log.e("Ads", message, error);
    }
}
