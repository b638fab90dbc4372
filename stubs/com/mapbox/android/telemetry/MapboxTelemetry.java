// Stand-in for the Mapbox telemetry library (not available): events are dropped, no network
// request is ever made.
package com.mapbox.android.telemetry;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MapboxTelemetry implements FullQueueCallback {
    public static Context applicationContext;

    public final TelemetryEnabler telemetryEnabler;
    public final Set<Object> pendingCallbacks = new CopyOnWriteArraySet<>();

    public MapboxTelemetry(Context context, TelemetryEnabler telemetryEnabler) {
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        this.telemetryEnabler = telemetryEnabler;
    }

    public synchronized void sendEvents(List events, boolean serializeNulls) {
        Log.d("MapboxTelemetry", "telemetry is off here; dropped " + events.size() + " events");
    }

    @Override
    public void onFullQueue(List events) {
        if (TelemetryState.ENABLED.equals(telemetryEnabler.obtainTelemetryState())
                && !TelemetryUtils.isSendBlocked(applicationContext)) {
            sendEvents(events, false);
        }
    }
}
