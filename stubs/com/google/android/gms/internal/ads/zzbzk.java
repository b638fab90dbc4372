// Stand-in for a Google Mobile Ads internal future watcher (the SDK is not available): logs a
// failed future.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.Future;

public final class zzbzk {
    private zzbzk() {
    }

    public static void zza(Future<?> future, String name) {
        try {
            if (future.isDone()) {
                future.get();
            }
        } catch (Exception e) {
            Log.w("Ads", name + " failed", e);
        }
    }
}
