// Stand-in for the Mapbox telemetry library (not available; nothing is ever sent): a bounded event
// queue that hands its contents to the callback when full.
package com.mapbox.android.telemetry;

import java.util.ArrayList;
import java.util.List;

public class EventsQueue {
    public static final int SIZE_LIMIT = 180;

    public final FullQueueCallback callback;
    private final List<Object> events = new ArrayList<>();

    public EventsQueue(FullQueueCallback callback) {
        this.callback = callback;
    }

    public synchronized void push(Object event) {
        events.add(event);
        if (events.size() >= SIZE_LIMIT) {
            callback.onFullQueue(flush());
        }
    }

    public synchronized List<Object> flush() {
        List<Object> flushed = new ArrayList<>(events);
        events.clear();
        return flushed;
    }
}
