// Stand-in for an internal type of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

/** An overlay event: code and key. */
public class zzgfo {
    private final int code;
    private final String key;

    public zzgfo(int code, String key) {
        this.code = code;
        this.key = key;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return key;
    }
}

