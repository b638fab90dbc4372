// Stand-in for the Google Mobile Ads SDK (not served here): mediation banner events.
package com.google.android.gms.ads.mediation;

public interface MediationBannerListener {
    /**
     * Only these two callbacks are declared; the SDK's listener has more.
     */
    void onAdClosed(MediationBannerAdapter adapter);

    void onAdOpened(MediationBannerAdapter adapter);
}
