/*
 * Handles a successful onboarding ad load. Together with the failure handler it fills one shared
 * LinkedHashMap of request index to ad. Each answer calls publishWhenComplete, so whichever answer
 * comes last publishes the map. A null value marks an index that answered without a usable ad.
 */
package app.ui3;

import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;

/**
 * Collects one onboarding ad answer. The ad is kept under its request index (or destroyed when
 * the activity is already gone); once every request has answered, the collected map goes to the
 * activity's view model.
 */
public final class NativeAdLoadedListener implements AdLoadedHandler {
    public final LinkedHashMap<Integer, NativeAd> loadedAds;
    public final Ref.ObjectRef<NativeAd> lastAd;
    public final Map<Integer, String> requests;
    public final OnBoardingScreenActivity activity;

    public NativeAdLoadedListener(LinkedHashMap<Integer, NativeAd> loadedAds, Ref.ObjectRef<NativeAd> lastAd,
            Map<Integer, String> requests, OnBoardingScreenActivity activity) {
        this.loadedAds = loadedAds;
        this.lastAd = lastAd;
        this.requests = requests;
        this.activity = activity;
    }

    @Override
    public void invoke(int index, NativeAd nativeAd) {
        // An ad that arrives after the activity is destroyed is released at once, and the null
        // entry still counts its index as answered.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            loadedAds.put(index, null);
        } else {
            loadedAds.put(index, nativeAd);
            lastAd.element = nativeAd;
        }
        publishWhenComplete(loadedAds, requests, activity);
    }

    /** Hands a copy of the answers to the view model once every requested index has one. */
    static void publishWhenComplete(LinkedHashMap<Integer, NativeAd> loadedAds, Map<Integer, String> requests,
            OnBoardingScreenActivity activity) {
        // Only keys decide completeness, so null entries count. With requests 0 and 1, the second
        // answer publishes, and any repeat answer publishes again.
        if (loadedAds.keySet().containsAll(requests.keySet())) {
            activity.getViewModel().getNativeAds().setValue(new LinkedHashMap<Integer, NativeAd>(loadedAds));
        }
    }
}
