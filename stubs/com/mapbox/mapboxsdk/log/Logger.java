// Stand-in for the Mapbox Maps SDK Logger (the SDK cannot run here): writes to the Android log.
package com.mapbox.mapboxsdk.log;

import android.util.Log;

public final class Logger {
    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;

    private Logger() {
    }

    public static void log(int severity, String tag, String message) {
        Log.println(severity, tag, message);
    }
}
