/*
 * Pairs two byte arrays as a parcelable value whose equality and hash go by array content, not by
 * identity. The arrays are stored as passed, so a caller who later changes them also changes the
 * result of equals and hashCode. In the parcel, the arrays are two numbered byte-array fields
 * inside one object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Holds two byte arrays. */
public final class BytePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytePair> CREATOR = new ParcelCreator(11);
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public BytePair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BytePair)) {
            return false;
        }
        BytePair other = (BytePair) obj;
        // Arrays.equals compares element by element and treats two null arrays as equal, so null
        // fields still compare correctly.
        return Arrays.equals(this.firstBytes, other.firstBytes) && Arrays.equals(this.secondBytes, other.secondBytes);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes each array by its content, so two pairs that pass equals also get
        // the same hash.
        return Arrays.deepHashCode(new Object[]{this.firstBytes, this.secondBytes});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeByteArray(out, 1, this.firstBytes, false);
        ParcelWriter.writeByteArray(out, 2, this.secondBytes, false);
        // The start value returned by beginObjectHeader must be passed back here after the last
        // field, so that the header closes around everything written.
        ParcelWriter.finishObjectHeader(start, out);
    }
}
