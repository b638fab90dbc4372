// Stand-in helper for the Google Mobile Ads SDK (not served here): makes the plain native ad.
package com.google.android.gms.ads.nativead;

public final class StandInNativeAds {
    private StandInNativeAds() {
    }

    public static NativeAd newAd() {
        return new NativeAd.PlainNativeAd();
    }
}
