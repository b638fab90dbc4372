/*
 * Enumerates the measurement features MeasurementConfig can switch on; there is one.
 */
package app.measurement;

/**
 * Switchable measurement features.
 */
public enum MeasurementFlags {
    TRIGGER_NOTIFICATIONS
}
