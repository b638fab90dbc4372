// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): turns a request into the value a sink takes.
package com.google.android.gms.internal.ads;

public final class zzgot {
    private zzgot() {
    }

    public static Object zza(zzdnx request) {
        return request;
    }
}
