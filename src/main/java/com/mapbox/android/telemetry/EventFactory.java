package com.mapbox.android.telemetry;

import android.os.Bundle;

import y7.p8;

/**
 * Creates an event instance from a bundle.
 */
public interface EventFactory {
  /**
   * Each call returns a p8 built from the given bundle.
   */
  p8 fromBundle(Bundle bundle);
}
