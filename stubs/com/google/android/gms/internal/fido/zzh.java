// Stand-in for the FIDO part of Google Play services (not served here): key algorithm constants.
package com.google.android.gms.internal.fido;

public final class zzh {
    public static final Object zza = "public-key";
    public static final Object zzb = "ES256";

    private zzh() {
    }
}
