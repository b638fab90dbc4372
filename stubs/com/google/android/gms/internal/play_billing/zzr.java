// Stand-in for the Play Billing library (not served here): an operation run with a completion callback.
package com.google.android.gms.internal.play_billing;

public interface zzr {
    /** Starts the operation; returns a label of what was run. */
    Object zza(zzp callback);
}
