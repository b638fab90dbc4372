/*
 * Declares the three environment constants STAGING, COM and CHINA.
 */
package com.mapbox.android.telemetry;

public enum Environment {
  STAGING,
  COM,
  CHINA
}
