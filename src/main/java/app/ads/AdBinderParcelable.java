/*
 * Carries a boolean and two binders across processes as a safe parcel. The constructor turns the
 * listener binder into an AppEventListener through AppEventListenerStub.zzd. writeToParcel writes
 * the flag, that listener's binder and the extra binder as fields 1 to 3 inside one object header.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import app.ads.binder.AppEventListener;
import app.ads.binder.AppEventListenerStub;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdBinderParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdBinderParcelable> CREATOR = new android.support.v4.media.ParcelCreator(21);
    public final boolean flag;
    public final AppEventListener binderProxy;
    public final IBinder extraBinder;

    public AdBinderParcelable(boolean flag, IBinder listenerBinder, IBinder extraBinder) {
        this.flag = flag;
        // A null listener binder leaves binderProxy null instead of being wrapped.
        this.binderProxy = listenerBinder != null ? AppEventListenerStub.zzd(listenerBinder) : null;
        this.extraBinder = extraBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);

        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);

        IInterface binder = this.binderProxy;
        // asBinder recovers the binder behind the proxy; a null proxy is written as a null binder
        // rather than dereferenced.
        ParcelWriter.writeIBinder(parcel, 2, binder == null ? null : binder.asBinder());
        ParcelWriter.writeIBinder(parcel, 3, this.extraBinder);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
