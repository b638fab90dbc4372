// Stand-in for the Play Billing library (not served here): callback of an asynchronous result.
package com.google.android.gms.internal.play_billing;

public interface zzcs {
    void zza(Throwable throwable);

    void zzb(Object result);
}
