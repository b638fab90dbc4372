/*
 * Bundles the logger, scheduler and config a receiver uses, each created eagerly, plus a null
 * guard for parts.
 */
package app.measurement;

/**
 * The measurement service's parts used by its broadcast receiver.
 */
public final class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementScheduler scheduler = new MeasurementScheduler();
    public final MeasurementConfig config = new MeasurementConfig();

    /**
     * A part used before the service is set up is an error.
     */
    public static void checkInitialized(Object part) {
        // Only null is rejected; any non-null part passes, and the failure surfaces as an
        // IllegalStateException.
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
