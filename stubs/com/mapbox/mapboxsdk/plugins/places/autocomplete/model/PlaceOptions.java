// Stand-in for the Mapbox places plugin options (the plugin is not available).
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaceOptions implements Parcelable {
    public static final Parcelable.Creator<PlaceOptions> CREATOR = new Parcelable.Creator<PlaceOptions>() {
        @Override
        public PlaceOptions createFromParcel(Parcel in) {
            return new PlaceOptions(in.readInt(), in.readInt());
        }

        @Override
        public PlaceOptions[] newArray(int size) {
            return new PlaceOptions[size];
        }
    };

    private final int viewMode;
    private final int limit;

    private PlaceOptions(int viewMode, int limit) {
        this.viewMode = viewMode;
        this.limit = limit;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewMode);
        dest.writeInt(limit);
    }

    public static final class Builder {
        /**
         * This is always 5 here, because this builder has no setter for it, while the places
         * plugin's builder takes a limit.
         */
        private int limit = 5;

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(viewMode, limit);
        }
    }
}
