// Stand-in for an internal type of the Open Measurement part of the ads SDK (not served here): checks on a session.
package app.measurement;

public final class SessionHelper {
    private SessionHelper() {
    }

    public static void requireInitialized(SessionState state) {
        if (state == null) {
            throw new IllegalStateException("Session not initialized");
        }
    }
}
