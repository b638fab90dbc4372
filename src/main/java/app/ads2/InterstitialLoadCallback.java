/*
 * Records the result of an interstitial load in InterstitialAdManager's static fields. A failure
 * logs an analytics event whose value joins error code and message with a colon, such as code 3
 * and message m giving "3:m". It also clears the loading flag and the held ad so a later
 * loadInterstitial call can try again. A success stores the ad and leaves the loading flag true.
 */
package app.ads2;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.util.AndroidUtils;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("interstitial Ads log", "Default interstitial failed to load ");
        String errorText = loadAdError.code + ":" + loadAdError.message;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "all_inter_load_failed");
        bundle.putString("all_inter_load_failed", errorText);
        AndroidUtils.analytics.logEvent("all_inter_load_failed", bundle);
        InterstitialAdManager.loading = false;
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Log.d("interstitial Ads log", "Default interstitial loaded ");
        AndroidUtils.logItemSelected("all_inter_loaded", "AllInterstitial", "AdMob");
        InterstitialAdManager.interstitialAd = interstitialAd;
    }
}
