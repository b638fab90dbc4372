// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the proxy of a remote app-event listener.
package app.ads.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxz;

public final class AppEventListenerProxy extends zzaxz implements AppEventListener {
    public AppEventListenerProxy(IBinder binder) {
        // Hands the binder and the descriptor of the remote listener interface to zzaxz.
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public void zzb(String name, String data) {
        // The name is written before the data, so the receiving side must read them in that order.
        Parcel parcel = zza();
        parcel.writeString(name);
        parcel.writeString(data);
        try {
            // Sent with code 1; a RemoteException is rethrown as the unchecked
            // IllegalStateException, because zzb declares no checked exception.
            zzdf(1, parcel);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
