/*
 * Defines the tracker's named settings as constants, each pairing a key with a default value.
 * SCREEN_TIMEOUT defaults to 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
 */
package tracking;

/** Named settings of the tracker with their defaults. */
public final class TrackerFlags {
    /** A setting: its key and default value. */
    public static final class Flag {
        public final String key;
        public final long defaultValue;

        public Flag(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    /** Milliseconds after which the recorded screen no longer counts. */
    public static final Flag SCREEN_TIMEOUT = new Flag("screen_timeout_ms", 30L * 60L * 1000L);

    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private TrackerFlags() {
    }
}

