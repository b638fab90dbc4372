// Stand-in for the Mapbox telemetry library (not available; nothing is ever sent).
package com.mapbox.android.telemetry;

public class TelemetryEnabler {
    private TelemetryState state;

    public TelemetryEnabler(TelemetryState state) {
        this.state = state;
    }

    public TelemetryState obtainTelemetryState() {
        return state;
    }
}
