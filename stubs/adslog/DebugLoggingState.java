// Stand-in for the Google Mobile Ads internal debug-logging state (the SDK is not available).
package adslog;

public final class DebugLoggingState {
    public static final Object LOCK = new Object();
    public static boolean enabled;

    private DebugLoggingState() {
    }
}
