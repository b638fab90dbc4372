/*
 * Holds one shared static BaseActivity instance built with argument 4.
 */
package com.mapbox.android.telemetry;

public abstract class TelemetryConstants {
  public static final BaseActivity executor =  new BaseActivity(4);

}
