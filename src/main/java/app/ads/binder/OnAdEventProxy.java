/*
 * Proxy for AdLoader whose zze writes the request into a fresh parcel and hands it to zzdf as
 * transaction code 1 without reading any reply; the descriptor comes from the caller.
 */
package app.ads.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzayb;

public final class OnAdEventProxy extends zzaxz implements AdLoader {
    @Override
    public final void zze(AdRequestParcel request) throws RemoteException {
        Parcel data = zza();
        zzayb.zzc(data, request);
        zzdf(1, data);
    }

    public OnAdEventProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
