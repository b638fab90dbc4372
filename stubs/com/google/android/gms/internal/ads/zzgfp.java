// Stand-in for an internal type of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

/** Listener of overlay events. */
public interface zzgfp {
    void zza(zzgfo event);
}

