// Stand-in for the Play Billing library (not served here): feature flags sent with a details request.
package com.google.android.gms.internal.play_billing;

public final class zza {
    private zza() {
    }

    public static zza zza(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        return new zza();
    }
}
