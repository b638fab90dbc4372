// Stand-in for the Google Mobile Ads SDK (not served here): SDK start-up; nothing to set up offline.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing here, while the SDK starts its services.
     */
    public static void initialize(Context context) {
    }
}
