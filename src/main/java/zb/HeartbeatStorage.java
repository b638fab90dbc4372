/*
 * Holds the preference key under which a count is stored, and turns epoch milliseconds into a UTC
 * calendar-day string.
 */
package zb;

import java.time.Instant;
import java.time.ZoneOffset;

/** Daily heartbeat storage: COUNT_KEY is the key of the stored count. */
public final class HeartbeatStorage {
    public static final d1.PreferenceKey<Long> COUNT_KEY = new d1.PreferenceKey<>("fire-count");

    /** The UTC day of millis, as yyyy-MM-dd. */
    public String formatUtcDay(long millis) {
        // Fixing the offset to UTC keeps the day from shifting with the device's time zone. For
        // example, 0 gives 1970-01-01 and 86,400,000 gives 1970-01-02.
        return Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }
}
