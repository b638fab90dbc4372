// Stand-in for an internal type of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

/** Latency callback: zza when a call with the code succeeded, zzb when it failed with a message. */
public interface zzfpf {
    void zza(int code, long startMillis);

    void zzb(int code, long startMillis, String message);
}
