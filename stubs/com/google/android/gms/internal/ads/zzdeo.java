// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): receiver of an ad load outcome.
package com.google.android.gms.internal.ads;

import app.adload.LoadResult;

public interface zzdeo {
    /** The load succeeded. */
    void zza(LoadResult result);

    /** The load failed with a message (may be null). */
    void zzb(String message);
}
