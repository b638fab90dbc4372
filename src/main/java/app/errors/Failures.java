/*
 * fail always throws IllegalStateException naming owner, so a call to it never returns.
 */
package app.errors;

/**
 * Reports a state that must not be reached.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(Object owner) {
        throw new IllegalStateException("Unexpected call for " + owner);
    }
}
