// Stand-in for the Google Mobile Ads SDK (not served here): base of the mediation adapters.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter {
}
