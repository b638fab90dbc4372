// Stand-in for the Mapbox Maps SDK Logger (the SDK cannot run here): writes to the Android log.
package com.mapbox.mapboxsdk.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(int severity, String tag, String message) {
        Log.println(severity, tag, message);
    }
}
