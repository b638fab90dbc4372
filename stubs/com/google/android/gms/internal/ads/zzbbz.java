// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a flag with its
// default value.
package com.google.android.gms.internal.ads;

public class zzbbz {
    public final Object defaultValue;

    public zzbbz() {
        this(Boolean.FALSE);
    }

    public zzbbz(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
