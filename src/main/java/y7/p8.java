package y7;

import com.mapbox.android.telemetry.Environment;

/** Telemetry settings for an environment. */
public class p8 {
    public final Environment environment;
    public final int kind;

    public p8(Environment environment, int kind) {
        this.environment = environment;
        this.kind = kind;
    }
}

