package app.telemetry;

import com.google.android.gms.common.internal.g_2;

/**
 * The client bound to the telemetry logging service.
 */
public class LoggingClient extends g_2 {
    public LoggingClient(LoggingService service) {
        this.service = service;
    }
}
