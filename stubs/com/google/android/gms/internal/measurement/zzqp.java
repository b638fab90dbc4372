// Stand-in for Google Play services measurement internals (not available here): feature-flag holder.
package com.google.android.gms.internal.measurement;

public final class zzqp {
    private zzqp() {
    }

    /** Loads the flag set; the stand-in has nothing to load. */
    public static void zza() {
    }
}
