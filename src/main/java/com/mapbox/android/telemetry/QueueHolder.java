/*
 * Marker interface that declares no members.
 */
package com.mapbox.android.telemetry;

public interface QueueHolder {
}
