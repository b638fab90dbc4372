package com.mapbox.android.telemetry;

import android.os.Bundle;

import y7.TelemetrySettings;

/**
 * Creates an event instance from a bundle.
 */
public interface EventFactory {
  /**
   * Each call returns a TelemetrySettings built from the given bundle.
   */
  TelemetrySettings fromBundle(Bundle bundle);
}
