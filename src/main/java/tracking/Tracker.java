/*
 * Bundles, as public final fields, a worker-thread check, a stored screen value with its time, a
 * flag-based config and log channels by level. The values and the config are each synchronized on
 * their own, so a single read or write is atomic, but a screen and its time are not updated
 * together. blocked is volatile, so a change made on one thread is seen on others.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

/** Records the current screen and its time, with its worker, store, settings and logs. */
public class Tracker {

    /** The tracker's worker thread. */
    public static class Worker {
        public volatile Thread thread;

        public void checkOnWorkerThread() {
            // With no thread recorded, the check passes on any thread. Once thread is set, any
            // other caller gets an IllegalStateException.
            if (thread != null && Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    /** A stored text value. */
    public static class StringValue {
        private String value;

        public synchronized void putValue(String value) {
            this.value = value;
        }

        public synchronized String getValue() {
            return value;
        }
    }

    /** A stored time in milliseconds; 0 means never set. */
    public static class TimeValue {
        /**
         * Starts at 0 by Java default, which is why 0 reads as never set.
         */
        private long time;

        public synchronized void putTime(long time) {
            this.time = time;
        }

        public synchronized long getTime() {
            return time;
        }
    }

    /** Persisted values: the last screen and when it was recorded. */
    public static class Store {
        public final StringValue screenUri = new StringValue();
        public final TimeValue screenTime = new TimeValue();
    }

    /** Settings, read by flag with the flag's default when unset. */
    public static class Config {
        /**
         * A plain HashMap that is only touched inside Config's synchronized methods.
         */
        private final Map<String, Long> values = new HashMap<>();

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }

        public synchronized long getLong(Object scope, TrackerFlags.Flag flag) {
            // The lookup uses flag.key alone, so scope does not affect the result. With nothing
            // stored, the flag's defaultValue is returned, while a stored 0 overrides it.
            Long value = values.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }
    }

    /** Log channels by level. */
    public static class Logs {
        /**
         * Levels map to android.util.Log priorities: one is ERROR, two WARN, four INFO, five
         * DEBUG, and the default VERBOSE. The Found and Fail variants share their level's
         * priority.
         */
        public final LogChannel levelOneLog = new LogChannel(android.util.Log.ERROR);
        public final LogChannel levelTwoLog = new LogChannel(android.util.Log.WARN);
        public final LogChannel levelTwoFoundLog = new LogChannel(android.util.Log.WARN);
        public final LogChannel levelTwoFailLog = new LogChannel(android.util.Log.WARN);
        public final LogChannel levelFourLog = new LogChannel(android.util.Log.INFO);
        public final LogChannel levelFiveLog = new LogChannel(android.util.Log.DEBUG);
        public final LogChannel levelFiveFoundLog = new LogChannel(android.util.Log.DEBUG);
        public final LogChannel levelFiveFailLog = new LogChannel(android.util.Log.DEBUG);
        public final LogChannel defaultLog = new LogChannel(android.util.Log.VERBOSE);
    }

    public final Worker worker = new Worker();
    public final Store store = new Store();
    public final Config config = new Config();
    public final Logs log = new Logs();
    public volatile boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }

    /** Fails when a component was not set up. */
    public static void checkComponent(Object component) {
        // Any non-null object passes; only null throws.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Fails when the store was not set up. */
    public static void checkStore(Object store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

