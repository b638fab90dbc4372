/*
 * Describes a key request made of a key type parsed from a name, a required byte array and an
 * optional list of items. The constructor turns bad input into exceptions, and equals and hashCode
 * treat the items as an unordered set. writeToParcel emits fields 2 to 4 inside one object header.
 * The static block calls zzbc.zzk before CREATOR is assigned, so that call runs once, when the
 * class is initialized.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzbc;
import com.google.android.gms.internal.fido.zzh;
import com.mapbox.android.telemetry.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class KeyRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyRequest> CREATOR;

    public final KeyType keyType;

    public final byte[] data;

    public final List items;

    static {
        zzbc.zzk(zzh.zza, zzh.zzb);
        CREATOR = new ParcelCreator(24);
    }

    public KeyRequest(String keyTypeName, byte[] data, ArrayList items) {
        // checkNotEmpty rejects a null or empty name before any parsing is tried.
        Preconditions.checkNotEmpty(keyTypeName);
        try {
            // A name that KeyType.fromString cannot parse raises KeyTypeException, and the catch
            // below rewraps it as IllegalArgumentException, so callers see a single unchecked
            // failure type.
            this.keyType = KeyType.fromString(keyTypeName);
            if (data == null) {
                throw new NullPointerException("null reference");
            }
            this.data = data;
            this.items = items;
        } catch (KeyTypeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyRequest)) {
            return false;
        }
        KeyRequest keyRequest = (KeyRequest) obj;
        if (!this.keyType.equals(keyRequest.keyType)) {
            return false;
        }
        if (!Arrays.equals(this.data, keyRequest.data)) {
            return false;
        }
        List ownItems = this.items;
        List otherItems = keyRequest.items;
        // Items may be null. Two null lists count as equal, one null and one non-null list do not,
        // and two non-null lists are compared as sets in both directions.
        if (ownItems == null && otherItems == null) {
            return true;
        }
        return ownItems != null && otherItems != null && ownItems.containsAll(otherItems) && otherItems.containsAll(ownItems);
    }

    @Override
    public final int hashCode() {
        // Data is hashed by content and items as a set, in line with equals.
        return Arrays.hashCode(new Object[]{this.keyType, Integer.valueOf(Arrays.hashCode(this.data)), this.items == null ? null : new HashSet(this.items)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        KeyType keyType = this.keyType;
        keyType.getClass();
        // Field 2 carries the fixed string "public-key" whatever keyType holds.
        ParcelWriter.writeString(parcel, 2, "public-key", false);
        ParcelWriter.writeByteArray(parcel, 3, this.data, false);
        ParcelWriter.writeTypedList(parcel, 4, this.items, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
