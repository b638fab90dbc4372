/*
 * Event kinds a TelemetryEvent reports; LocationEvent.obtainType returns LOCATION.
 */
package com.mapbox.android.telemetry;

/** Kinds of telemetry event. */
public enum EventType {
    LOCATION,
    VIS_GENERAL,
    VIS_ATTACHMENT,
    VIS_OBJ_DETECTION,
    NO_OP
}
