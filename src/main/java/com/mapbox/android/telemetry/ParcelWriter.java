/*
 * Static helpers for writing safe-parcel data. Most pass straight to the Play services
 * SafeParcelWriter, one writes a field header by hand, and checkState throws IllegalStateException
 * with the given message.
 */
package com.mapbox.android.telemetry;

/**
 * Cannot be instantiated; every member is static.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Stops with message when condition does not hold. */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    // Safe-parcel writing, on the basement library's SafeParcelWriter.

    public static int beginObjectHeader(int headerId, android.os.Parcel parcel) {
        // The returned value is the position to hand back to finishObjectHeader, so each begin
        // needs one matching finish.
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(int start, android.os.Parcel parcel) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a field header for a field of a known size. */
    public static void writeFieldHeader(android.os.Parcel parcel, int id, int size) {
        // Packs both values into one int, size in the upper 16 bits and id in the lower: size 8
        // and id 3 give 0x00080003. An id above 0xFFFF would spill into the size bits.
        parcel.writeInt((size << 16) | id);
    }

    public static void writeIBinder(android.os.Parcel parcel, int id, android.os.IBinder binder) {
        // The final false means a null binder writes nothing rather than a null marker.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void writeByteArray(android.os.Parcel parcel, int id, byte[] value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void writeTypedList(android.os.Parcel parcel, int id, java.util.List value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeDoubleObject(android.os.Parcel parcel, int id, Double value) {
        // A null value is skipped here as well, because writeNull is fixed to false.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDoubleObject(parcel, id, value, false);
    }

    public static void writeIntegerObject(android.os.Parcel parcel, int id, Integer value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIntegerObject(parcel, id, value, false);
    }
}
