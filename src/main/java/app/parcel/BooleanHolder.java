/*
 * Wraps one boolean as a parcelable value whose equality and hash follow the flag alone, and
 * writeToParcel emits that flag as a single int field between the opening and closing calls for
 * the object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BooleanHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanHolder> CREATOR = new ParcelCreator(19);

    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof BooleanHolder) {
            return this.value == ((BooleanHolder) obj).value;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal flags give the same boxed Boolean and so the same hash, which keeps hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 is declared with size 4 to match the int written next, where true is written as
        // 1 and false as 0.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
