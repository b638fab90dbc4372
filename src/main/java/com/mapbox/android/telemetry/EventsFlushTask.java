/*
 * Runnable that passes its stored event list to MapboxTelemetry.sendEvents, with false as the
 * second argument when type is 0 and true for any other type. A Throwable from the send is logged
 * under the MapboxTelemetry tag and not rethrown, so the thread running the task never sees the
 * failure.
 */
package com.mapbox.android.telemetry;

import android.util.Log;

import java.util.List;

public final class EventsFlushTask implements Runnable {
  public final int type;
  public final MapboxTelemetry telemetry;
  public final List events;

  public EventsFlushTask(MapboxTelemetry telemetry, List list, int type) {
    this.type = type;
    this.telemetry = telemetry;
    this.events = list;
  }

  @Override public final void run() {
    int i = this.type;
    List events = this.events;
    MapboxTelemetry telemetry = this.telemetry;
    switch (i) {
    case 0:
      try {
        telemetry.sendEvents(events, false);
      } catch (Throwable t) {
        Log.e("MapboxTelemetry", t.toString());
      }
      break;
    default:
      try {
        telemetry.sendEvents(events, true);
      } catch (Throwable t) {
        Log.e("MapboxTelemetry", t.toString());
      }
    }
  }
}
