/*
 * A fixed "location" event with a creation string and coordinates, written to a Parcel and read
 * back field by field.
 */
package com.mapbox.android.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

/** A device location reported as a telemetry event. */
public class LocationEvent extends TelemetryEvent {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LocationEvent> CREATOR = new LocationEventCreator();

    public final String event;
    public final String created;
    public final double latitude;
    public final double longitude;

    public LocationEvent(String created, double latitude, double longitude) {
        this.event = "location";
        this.created = created;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LocationEvent(Parcel in) {
        // Reads must follow the order of writeToParcel exactly: two strings, then latitude, then
        // longitude, so any change must be made on both sides.
        this.event = in.readString();
        this.created = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public EventType obtainType() {
        return EventType.LOCATION;
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(event);
        dest.writeString(created);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
