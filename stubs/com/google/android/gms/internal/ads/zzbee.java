// Stand-in for a Google Mobile Ads internal flag holder (the SDK is not available): the
// debug-logging update flag is off.
package com.google.android.gms.internal.ads;

public final class zzbee {
    public static final Flag zza = new Flag(Boolean.FALSE);

    private zzbee() {
    }

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
