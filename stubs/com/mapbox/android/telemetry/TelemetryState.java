// Stand-in for the Mapbox telemetry library (not available; nothing is ever sent).
package com.mapbox.android.telemetry;

public enum TelemetryState {
    ENABLED,
    DISABLED
}
