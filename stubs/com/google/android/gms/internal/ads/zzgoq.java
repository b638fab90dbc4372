// Stand-in for an internal type of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

/** Callback of a future: zza on failure, zzb on success. */
public interface zzgoq {
    void zza(Throwable thrown);

    void zzb(Object result);
}

