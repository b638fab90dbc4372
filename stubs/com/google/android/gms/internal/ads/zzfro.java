// Stand-in for the Google Mobile Ads SDK (not served here): a Handler on a given Looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class zzfro extends Handler {
    public zzfro(Looper looper) {
        super(looper);
    }
}
