/*
 * Wraps the telemetry instance passed in; the final field keeps it the same for the client's whole
 * life.
 */
package crashreport;

import com.mapbox.android.telemetry.MapboxTelemetry;

/** Sends crash reports through the telemetry client. */
public final class CrashReporterClient {
    public final MapboxTelemetry telemetry;

    public CrashReporterClient(MapboxTelemetry telemetry) {
        this.telemetry = telemetry;
    }
}
