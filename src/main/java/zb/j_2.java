package zb;

import java.time.Instant;
import java.time.ZoneOffset;

/** Daily heartbeat storage: c is the key of the stored count. */
public final class j_2 {
    public static final d1.e_2<Long> c = new d1.e_2<>("fire-count");

    /** The UTC day of millis, as yyyy-MM-dd. */
    public String b(long millis) {
        return Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }
}
