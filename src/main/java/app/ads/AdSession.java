/*
 * Gives each session its own tracker, which keeps latency records as strings in call order.
 */
package app.ads;

/**
 * An ad session; its latency tracker records how long calls took.
 */
public final class AdSession {
    public final LatencyTracker latencyTracker = new LatencyTracker();

    public static final class LatencyTracker {
        /**
         * Successes add code:millis and failures add code:millis:message; code 3 after 120 ms
         * gives "3:120".
         */
        public final java.util.List<String> records = new java.util.ArrayList<>();

        /** A call with the given code succeeded after millis. */
        public synchronized void zzb(int code, long millis) {
            // Both methods lock the tracker, so adds from several threads don't interleave.
            records.add(code + ":" + millis);
        }

        /** A call with the given code failed after millis with a message. */
        public synchronized void zzf(int code, long millis, String message) {
            records.add(code + ":" + millis + ":" + message);
        }
    }
}
