/*
 * Gives parcelable events a shared set of the three vision event types and a default type, NO_OP,
 * that subclasses may override.
 */
package com.mapbox.android.telemetry;

import android.os.Parcelable;

import java.util.EnumSet;

/**
 * Base class for parcelable telemetry events.
 */
public abstract class TelemetryEvent implements Parcelable {

  static EnumSet<EventType> visionEventTypes = EnumSet.of(
    EventType.VIS_GENERAL, EventType.VIS_ATTACHMENT, EventType.VIS_OBJ_DETECTION);

  public EventType obtainType() {
    return EventType.NO_OP;
  }
}
