/*
 * Receiving side of IAppEventListener: zzd turns a raw IBinder into an AppEventListener, and zzdi
 * unpacks incoming transaction 1 into a zzb call.
 */
package app.ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayb;

public abstract class AppEventListenerStub extends zzaya implements AppEventListener {
    public static AppEventListener zzd(IBinder iBinder) {
        // A same-process binder that already implements AppEventListener is returned as is, and
        // anything else is wrapped in AppEventListenerProxy; a null iBinder throws
        // NullPointerException here.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        return queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new AppEventListenerProxy(iBinder);
    }

    @Override
    public final boolean zzdi(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // name is read before eventData, so the sender must write them in that order.
        String name = data.readString();
        String eventData = data.readString();
        zzayb.zzh(data);
        zzb(name, eventData);
        reply.writeNoException();
        return true;
    }

    public AppEventListenerStub(String descriptor) {
        super(descriptor);
    }
}
