/*
 * Pairs a telemetry Environment with an int kind. Both are final and set once by the constructor.
 */
package y7;

import com.mapbox.android.telemetry.Environment;

/** Telemetry settings for an environment. */
public class TelemetrySettings {
    public final Environment environment;
    public final int kind;

    public TelemetrySettings(Environment environment, int kind) {
        this.environment = environment;
        this.kind = kind;
    }
}

