package app.ui3;

import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;

/**
 * Records that an onboarding request answered without an ad; once every request has answered,
 * the collected map goes to the activity's view model.
 */
public final class NativeAdFailedListener2 implements AdFailedHandler {
    public final LinkedHashMap<Integer, NativeAd> loadedAds;
    public final Ref.ObjectRef<NativeAd> lastAd;
    public final Map<Integer, String> requests;
    public final OnBoardingScreenActivity activity;

    public NativeAdFailedListener2(LinkedHashMap<Integer, NativeAd> loadedAds, Ref.ObjectRef<NativeAd> lastAd,
            Map<Integer, String> requests, OnBoardingScreenActivity activity) {
        this.loadedAds = loadedAds;
        this.lastAd = lastAd;
        this.requests = requests;
        this.activity = activity;
    }

    @Override
    public void invoke(int index) {
        loadedAds.put(index, null);
        NativeAdLoadedListener.publishWhenComplete(loadedAds, requests, activity);
    }
}
