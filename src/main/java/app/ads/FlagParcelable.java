package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.x_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable holding a single boolean, stored as field 1.
 */
public final class FlagParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new android.support.v4.media.ParcelCreator(20);
    public final boolean flag;

    public FlagParcelable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // start goes back to l0, so every field write must sit between these calls.
        int start = x_2.h0(20293, parcel);

        x_2.m0(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);

        x_2.l0(start, parcel);
    }
}
