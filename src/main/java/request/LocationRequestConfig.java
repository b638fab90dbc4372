/*
 * Immutable; the constructor makes no range check, so zero or negative intervals are accepted.
 */
package request;

/**
 * Settings handed to the location helper; the value is the wanted update interval in seconds.
 */
public final class LocationRequestConfig {
    public final int interval;

    public LocationRequestConfig(int interval) {
        this.interval = interval;
    }
}
