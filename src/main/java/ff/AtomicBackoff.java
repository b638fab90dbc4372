/*
 * Holds a positive long in an atomic, so threads can read and update it without locks. getState
 * hands out snapshots that remember the value a caller saw.
 */
package ff;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/** A value that callers may double, at most once per value they have seen. */
public final class AtomicBackoff {
    public static final Logger log = Logger.getLogger(AtomicBackoff.class.getName());

    public final String name;
    public final AtomicLong value;

    public AtomicBackoff(String name, long initialValue) {
        // Zero or a negative start value throws, so the stored value begins at 1 or more.
        if (initialValue <= 0) {
            throw new IllegalArgumentException("value must be positive");
        }
        this.name = name;
        this.value = new AtomicLong(initialValue);
    }

    public State getState() {
        // The snapshot keeps the value read now, and later changes to value leave it as it was.
        return new State(this, value.get());
    }

    /** The value as one caller saw it. */
    public static final class State {
        public final AtomicBackoff backoff;
        public final long savedValue;

        public State(AtomicBackoff backoff, long savedValue) {
            this.backoff = backoff;
            this.savedValue = savedValue;
        }

        public long get() {
            return savedValue;
        }
    }
}
