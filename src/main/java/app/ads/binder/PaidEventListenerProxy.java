/*
 * Proxy for IOnPaidEventListener that maps onPaidEvent to transaction 1 and zzf to transaction 2,
 * the only call here that reads a reply parcel.
 */
package app.ads.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzayb;

public final class PaidEventListenerProxy extends zzaxz implements PaidEventListener {
    public PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean zzf() throws RemoteException {
        Parcel reply = zzde(2, zza());
        // The boolean is read before recycle, because a recycled parcel must not be read again.
        boolean result = zzayb.zza(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void onPaidEvent(AdValueParcel value) throws RemoteException {
        Parcel data = zza();
        zzayb.zzc(data, value);
        zzdf(1, data);
    }
}
