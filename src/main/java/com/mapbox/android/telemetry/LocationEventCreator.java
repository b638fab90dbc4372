/*
 * Parcelable creator that rebuilds a LocationEvent from a parcel and allocates LocationEvent
 * arrays.
 */
package com.mapbox.android.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LocationEvent creator
 */
public final class LocationEventCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel source) {
    return new LocationEvent(source);
  }

  @Override
  public Object[] newArray(int size) {
    return new LocationEvent[size];
  }
}
