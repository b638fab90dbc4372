// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): base of the SDK's binder stubs.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzaya extends Binder implements IInterface {
    protected zzaya(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean zzdi(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zzdi(code, data, reply, flags);
    }
}
