// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the SDK's flags.
package com.google.android.gms.internal.ads;

public final class zzbci {
    public static final zzbbz zzmN = new zzbbz();
    /** Whether an overlay event's key may not replace the stored key. */
    public static final zzbbz zzmn = new zzbbz(Boolean.FALSE);
    /** Whether signal web view start-up is reported and retried. */
    public static final zzbbz zzky = new zzbbz(Boolean.FALSE);
    /** How many times the signal web view start-up is retried. */
    public static final zzbbz zzkz = new zzbbz(3);

    private zzbci() {
    }
}
