// Stand-in for the Mapbox telemetry library (not available; nothing is ever sent).
package com.mapbox.android.telemetry;

import java.util.List;

public interface FullQueueCallback {
    void onFullQueue(List events);
}
