// Stand-in for an internal type of Google Play services (not in the served play-services-base 17.5.0): telemetry data sent to the logging service.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class w_2 implements Parcelable {
    public final int apiVersion;

    public w_2(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apiVersion);
    }

    public static final Creator<w_2> CREATOR = new Creator<w_2>() {
        @Override
        public w_2 createFromParcel(Parcel source) {
            return new w_2(source.readInt());
        }

        @Override
        public w_2[] newArray(int size) {
            return new w_2[size];
        }
    };
}
