/*
 * Binder proxy for the client telemetry service. A request is built in order: zaa obtains a parcel
 * with the interface token, writeParcelable adds arguments, and zad transacts and recycles it. The
 * parcel belongs to zad once passed, since it is recycled whatever the outcome.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Proxy of the client telemetry service: zaa starts a request parcel, zad sends it one-way.
 */
public final class LoggingService {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public final IBinder remote;

    public LoggingService(IBinder remote) {
        this.remote = remote;
    }

    public Parcel zaa() {
        Parcel parcel = Parcel.obtain();
        // The interface token lets the receiving side check that the parcel is meant for this
        // descriptor before reading it.
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }

    /**
     * A failed transaction is rethrown unchecked, so the caller's task is left incomplete.
     */
    public void zad(int code, Parcel data) {
        try {
            // FLAG_ONEWAY returns without waiting and with no reply parcel, so only failures to
            // send surface here.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // Recycled on every path, so the caller must not touch data after zad returns or
            // throws.
            data.recycle();
        }
    }

    /**
     * Writes a presence flag and then the value, as the service reads it.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
