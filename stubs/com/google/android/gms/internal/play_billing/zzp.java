// Stand-in for the Play Billing library (not served here): the callback of a billing override lookup.
package com.google.android.gms.internal.play_billing;

public interface zzp {
    /** Delivers the override response code (0 = no override). */
    void zzb(int responseCode);
}
