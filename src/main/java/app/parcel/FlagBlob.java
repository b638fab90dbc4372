/*
 * Combines a boolean flag and a byte array into a parcelable value that is compared and hashed by
 * the flag and the array content. The parcel form writes the flag as int field 1 and then the
 * array as field 2, between the begin and finish calls for the object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Holds a boolean flag and a byte array. */
public final class FlagBlob extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagBlob> CREATOR = new ParcelCreator(12);
    public final boolean flag;
    public final byte[] data;

    public FlagBlob(boolean flag, byte[] data) {
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagBlob)) {
            return false;
        }
        FlagBlob other = (FlagBlob) obj;
        // The flag is checked first, so the arrays are compared only when the flags match.
        return this.flag == other.flag && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.deepHashCode(new Object[]{Boolean.valueOf(this.flag), this.data});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, out);
        // Size 4 matches the int written next, which is 1 for true and 0 for false.
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeByteArray(out, 2, this.data, false);
        ParcelWriter.finishObjectHeader(start, out);
    }
}
