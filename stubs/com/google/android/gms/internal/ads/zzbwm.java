// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the local rewarded-ad factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbwm {
    private zzbwm() {
    }

    /** No local rewarded ad is made by this stand-in. */
    public static Object zza(Context context, String adUnitId, zzbox adapterCreator) {
        return null;
    }
}
