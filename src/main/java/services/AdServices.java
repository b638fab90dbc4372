/*
 * An eager singleton holding one Clock. elapsedRealtime counts milliseconds since boot, including
 * deep sleep, so wall-clock changes do not disturb timings.
 */
package services;

/**
 * Process-wide ad services; the clock gives the times timings are measured with.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Clock clock = new Clock();

    public static final class Clock {
        public long elapsedRealtime() {
            return android.os.SystemClock.elapsedRealtime();
        }
    }
}
