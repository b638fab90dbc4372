/*
 * Receives IAdLoadCallback transactions and turns each handled code into a call on the abstract
 * zzb or zzc that a subclass supplies.
 */
package app.ads.binder;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayb;

public abstract class AdLoadCallbackStub extends zzaya implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    // Transaction 1 reports a loaded ad, transaction 2 a load error.
    @Override
    public final boolean zzdi(int code, Parcel data, Parcel reply, int flags) {
        AdErrorParcel error;
        if (code != 1) {
            if (code != 2) {
                // Unhandled codes return false and leave reply untouched.
                return false;
            }
            // Only transaction 2 carries a payload, an AdErrorParcel read through its CREATOR
            // before zzc is called.
            error = (AdErrorParcel) zzayb.zzb(data, AdErrorParcel.CREATOR);
            zzayb.zzh(data);
            zzc(error);
        } else {
            zzb();
        }
        reply.writeNoException();
        return true;
    }
}
