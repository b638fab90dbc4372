/*
 * Handles the full-screen events of an interstitial shown by InterstitialAdManager; the caller
 * supplies the loading dialog and the next navigation step. Clicks and impressions are only logged
 * as analytics events. Showing the ad marks the interstitial as open and removes the loading
 * dialog. Dismissal clears the shared ad, starts loading the next one and navigates. A show
 * failure logs the error, removes the dialog and navigates, so navigation runs after either
 * dismissal or failure.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import com.draderen.gps.map.location.routefinder.satelliteview.MyApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.util.AndroidUtils;

public final class InterstitialAdListener extends FullScreenContentCallback {
    public final InterstitialAdManager owner;
    public final Activity activity;
    public final NavigationAction listener;
    public final Dialog dialog;

    public InterstitialAdListener(InterstitialAdManager interstitialAdManager, Activity activity, NavigationAction navAction, Dialog adDialog) {
        this.owner = interstitialAdManager;
        this.activity = activity;
        this.listener = navAction;
        this.dialog = adDialog;
    }

    @Override
    public final void onAdClicked() {
        AndroidUtils.logItemSelected("all_inter_clicked", "AllInterstitial", "AdMob");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MyApplication.interstitialClosed = true;
        Log.d("interstitial Ads log", "Default interstitial closed ");
        AndroidUtils.logItemSelected("all_inter_dismiss", "AllInterstitial", "AdMob");
        // Both must be cleared first, because loadInterstitial returns at once while loading is
        // true or an ad is still held; without this step no next ad would be requested.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        InterstitialAdManager interstitialAdManager = this.owner;
        Activity activity = this.activity;
        interstitialAdManager.getClass();
        InterstitialAdManager.loadInterstitial(activity);
        this.listener.navigate();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("interstitial Ads log", "Default interstitial failed to show ");
        String errorText = adError.code + ":" + adError.message;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "all_inter_show_failed");
        bundle.putString("all_inter_show_failed", errorText);
        AndroidUtils.analytics.logEvent("all_inter_show_failed", bundle);
        MyApplication.interstitialClosed = true;

        // dismiss can throw when the dialog's window is no longer attached, for example after the
        // activity is gone; catching the exception keeps navigate from being skipped.
        try {
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.listener.navigate();
    }

    @Override
    public final void onAdImpression() {
        AndroidUtils.logItemSelected("all_inter_impression", "AllInterstitial", "AdMob");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        MyApplication.interstitialClosed = false;
        Log.d("interstitial Ads log", "Default interstitial Showed ");

        try {
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
