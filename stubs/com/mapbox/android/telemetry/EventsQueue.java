// Stand-in for the Mapbox telemetry library (not available; nothing is ever sent): an event queue,
// holding the callback for when it is full.
package com.mapbox.android.telemetry;

public class EventsQueue {
    public final FullQueueCallback callback;

    public EventsQueue(FullQueueCallback callback) {
        this.callback = callback;
    }
}
