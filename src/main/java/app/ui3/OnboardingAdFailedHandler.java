/*
 * Handles a failed onboarding ad request by putting null under its index in the loaded-ads map. It
 * then runs NativeAdLoadedListener's completeness check, so failures and successes together decide
 * when the view model gets the map.
 */
package app.ui3;

import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;

/**
 * Records that an onboarding request answered without an ad; once every request has answered,
 * the collected map goes to the activity's view model. The last-ad holder is only the loaded
 * listener's concern.
 */
public final class OnboardingAdFailedHandler implements AdFailedHandler {
    public final LinkedHashMap<Integer, NativeAd> loadedAds;
    public final Map<Integer, String> requests;
    public final OnBoardingScreenActivity activity;

    public OnboardingAdFailedHandler(LinkedHashMap<Integer, NativeAd> loadedAds, Ref.ObjectRef<NativeAd> lastAd,
            Map<Integer, String> requests, OnBoardingScreenActivity activity) {
        this.loadedAds = loadedAds;
        this.requests = requests;
        this.activity = activity;
    }

    @Override
    public void invoke(int index) {
        // The null entry marks the index as answered; without it, one failed request would keep
        // the map from ever being published.
        loadedAds.put(index, null);
        NativeAdLoadedListener.publishWhenComplete(loadedAds, requests, activity);
    }
}
