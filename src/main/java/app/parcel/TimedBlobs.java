/*
 * Pairs a long timestamp with three required byte arrays as a parcelable value. The constructor
 * checks all three arrays for null, and equals and hashCode compare them by content together with
 * the timestamp. writeToParcel emits the timestamp as field 1, followed by the arrays as fields 2
 * to 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimedBlobs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedBlobs> CREATOR = new ParcelCreator(20);

    public final long timestamp;

    public final byte[] firstBlob;

    public final byte[] secondBlob;

    public final byte[] thirdBlob;

    public TimedBlobs(long timestamp, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob) {
        this.timestamp = timestamp;
        // Each array is checked just before it is stored. A null in a later argument therefore
        // throws after earlier fields are set, but the constructor never returns that object.
        if (firstBlob == null) {
            throw new NullPointerException("null reference");
        }
        this.firstBlob = firstBlob;
        if (secondBlob == null) {
            throw new NullPointerException("null reference");
        }
        this.secondBlob = secondBlob;
        if (thirdBlob == null) {
            throw new NullPointerException("null reference");
        }
        this.thirdBlob = thirdBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedBlobs)) {
            return false;
        }
        TimedBlobs timedBlobs = (TimedBlobs) obj;
        // The timestamp is compared first as a plain long, so the arrays are compared only when
        // the times match.
        return this.timestamp == timedBlobs.timestamp && Arrays.equals(this.firstBlob, timedBlobs.firstBlob) && Arrays.equals(this.secondBlob, timedBlobs.secondBlob) && Arrays.equals(this.thirdBlob, timedBlobs.thirdBlob);
    }

    @Override
    public final int hashCode() {
        return Arrays.deepHashCode(new Object[]{Long.valueOf(this.timestamp), this.firstBlob, this.secondBlob, this.thirdBlob});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Size 8 matches the long written next.
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeByteArray(parcel, 2, this.firstBlob, false);
        ParcelWriter.writeByteArray(parcel, 3, this.secondBlob, false);
        ParcelWriter.writeByteArray(parcel, 4, this.thirdBlob, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
