/*
 * Sends one boolean across processes as a safe parcel; writeToParcel stores it as field 1, an int
 * of 1 or 0, inside an object header.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FlagParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new android.support.v4.media.ParcelCreator(20);
    public final boolean flag;

    public FlagParcelable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start goes back to finishObjectHeader, so every field write must sit between these calls.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);

        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // Same encoding as field 1 of AdBinderParcelable, so both classes write their flag the
        // same way.
        parcel.writeInt(this.flag ? 1 : 0);

        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
