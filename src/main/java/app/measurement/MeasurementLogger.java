/*
 * Pairs two channels that write to the Android log under the tag FA, one at warning priority and
 * one at info priority.
 */
package app.measurement;

import android.util.Log;

/**
 * Measurement log with a warning and an info channel.
 */
public final class MeasurementLogger {
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // println takes the priority directly, so each channel's level is fixed when it is
            // created.
            Log.println(priority, "FA", message);
        }
    }
}
