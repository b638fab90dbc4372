/*
 * Callback contract for an ad load: zzc receives the load error and zzb signals success.
 */
package app.ads.binder;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void zzc(AdErrorParcel error);

    void zzb();
}
