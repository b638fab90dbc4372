// Stand-in for the Mapbox telemetry library (not available; nothing is ever sent).
package com.mapbox.android.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class TelemetryUtils {
    private TelemetryUtils() {
    }

    /** Sending is blocked without a context or without a connected network. */
    public static boolean isSendBlocked(Context context) {
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }
}
