package com.mapbox.android.telemetry;

public final class x_2 {
    private x_2() {
    }

    /** Stops with message when condition does not hold. */
    public static void z(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    // Safe-parcel writing, on the basement library's SafeParcelWriter.

    public static int h0(int headerId, android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void l0(int start, android.os.Parcel parcel) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a field header for a field of a known size. */
    public static void m0(android.os.Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void V(android.os.Parcel parcel, int id, android.os.IBinder binder) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void T(android.os.Parcel parcel, int id, byte[] value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void g0(android.os.Parcel parcel, int id, java.util.List value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static void b0(android.os.Parcel parcel, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void a0(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void U(android.os.Parcel parcel, int id, Double value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDoubleObject(parcel, id, value, false);
    }

    public static void Y(android.os.Parcel parcel, int id, Integer value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIntegerObject(parcel, id, value, false);
    }
}
