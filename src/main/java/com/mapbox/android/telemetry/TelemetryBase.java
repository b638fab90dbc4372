/*
 * Abstract base class that declares no fields or methods.
 */
package com.mapbox.android.telemetry;

public abstract class TelemetryBase {
}
