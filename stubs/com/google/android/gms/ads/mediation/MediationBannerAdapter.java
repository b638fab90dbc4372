// Stand-in for the Google Mobile Ads SDK (not served here): a mediation banner adapter.
package com.google.android.gms.ads.mediation;

/**
 * Declares no methods, unlike the SDK's interface, which has requestBannerAd and getBannerView.
 */
public interface MediationBannerAdapter {
}
