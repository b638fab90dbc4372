/*
 * Bound-service client whose constructor stores the telemetry LoggingService proxy in the
 * inherited service field.
 */
package app.telemetry;

import com.google.android.gms.common.internal.BoundServiceClient;

/**
 * The client bound to the telemetry logging service.
 */
public class LoggingClient extends BoundServiceClient {
    public LoggingClient(LoggingService service) {
        this.service = service;
    }
}
