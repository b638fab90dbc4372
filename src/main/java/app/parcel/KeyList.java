/*
 * Holds a non-null list of keys as a parcelable value whose equality ignores order and repeats,
 * and writes it to the parcel as one typed list in field 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class KeyList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyList> CREATOR = new ParcelCreator(21);

    public final List keys;

    public KeyList(ArrayList keys) {
        // Rejecting null here lets equals and hashCode use the list without checking for null.
        if (keys == null) {
            throw new NullPointerException("null reference");
        }
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyList)) {
            return false;
        }
        KeyList keyList = (KeyList) obj;
        List list = this.keys;
        // Checking containsAll in both directions gives set-like equality. For example, [a, a, b]
        // equals [b, a], because each list holds every element of the other.
        return list.containsAll(keyList.keys) && keyList.keys.containsAll(list);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet copy drops order and repeats, so lists that pass the set-like equals
        // also share a hash. Both [a, a, b] and [b, a] hash as the set {a, b}.
        return Arrays.hashCode(new Object[]{new HashSet(this.keys)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 1, this.keys, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
