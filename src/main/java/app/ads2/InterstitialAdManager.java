/*
 * Keeps one loaded interstitial in a static field, with a static flag marking a load in progress.
 * loadInterstitial starts a load only when a preference enables it, no load is running, no ad is
 * held, the user is not premium and the device is online. showInterstitial either shows a
 * full-screen loading dialog and, one second later, hands the work to DialogDismissTask on the
 * main thread, or, with no ad, navigates at once and tries to load one.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.consent.holder.AppPrefs;
import app.util.AndroidUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import grpc.util.ListUtils;
import tasks.DialogDismissTask;

public final class InterstitialAdManager {
    public static InterstitialAd interstitialAd;
    public static InterstitialAdManager instance;
    public static Boolean loading;

    static {
        instance = null;
        // loading is a Boolean that the check in loadInterstitial unboxes, so it must start
        // non-null or that check would throw NullPointerException.
        loading = false;
    }

    public final void showInterstitial(Activity activity, NavigationAction listener) {
        if (interstitialAd != null) {

            final Dialog adLoadingDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            adLoadingDialog.setContentView(R.layout.loading);
            // The back button cannot cancel the dialog, so it stays until code dismisses it.
            adLoadingDialog.setCancelable(false);
            adLoadingDialog.show();
            try {
                if (adLoadingDialog.getWindow() != null) {
                    // The dialog fills both dimensions.
                    adLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new DialogDismissTask(this,adLoadingDialog,activity, listener,3), 1000L);
        } else {
            listener.navigate();
            loadInterstitial(activity);
        }
    }

    public static void loadInterstitial(Context context) {
        if (!AppPrefs.getInstance(context).getBooleanPref("main_activity_inter_control") || loading || interstitialAd != null) {
            return;
        }

        AppPrefs.getInstance(context).getClass();
        if (AppPrefs.isInAppPremium() || !ListUtils.isOnline(context)) {
            return;
        }

        Log.d("TAG", "initInterstitial: all inter load call");
        AndroidUtils.logItemSelected("all_inter_request", "AllInterstitial", "AdMob");
        AdRequest.Builder requestOptions = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestOptions);
        String adUnitId = context.getString(R.string.interstitial_full_screen);
        // Set before the request so that calls made while it is pending return early. After a
        // success it stays true until dismissal resets it; a failure resets it in the load
        // callback.
        loading = true;
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback());
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }
}
