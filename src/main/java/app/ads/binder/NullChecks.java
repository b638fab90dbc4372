/*
 * Static helpers only; the private constructor prevents instances.
 */
package app.ads.binder;

/** Null checks that stop with a NullPointerException. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        // Throws with no message, so the stack trace doesn't name which value was null.
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Stands where a listener call was dropped: accepts any value, null included, and does nothing. */
    public static void check(Object value) {
    }
}
