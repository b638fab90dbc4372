/*
 * Handles the onboarding screen's native ad and where the user goes next. When an ad loads, it
 * logs the event, makes the activity's ad frame visible and replaces the frame's contents with a
 * newly inflated ad view filled from the ad. navigate() picks the next screen from the action code
 * set at construction, then finishes the onboarding activity.
 */
package app.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity
import com.draderen.gps.map.location.routefinder.satelliteview.OneScreenOnboardActivity
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import grpc.util.ListUtils
import app.util.AndroidUtils
import app.ads2.NavigationAction

class NativeAdListener:NavigationAction,NativeAd.OnNativeAdLoadedListener{
    val activity:OneScreenOnboardActivity
    val action:Int
    constructor(activity:OneScreenOnboardActivity, action: Int) {
        this.action = action
        this.activity = activity
    }
    override fun navigate() {
        // Action 0 opens the remove-ads screen marked as coming from language; any other value
        // opens MainActivity.
        when (action){
            0 -> {
                val intent=Intent(activity, RemoveAdsActivity::class.java)
                intent.putExtra("comingFrom","language")
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                val intent=Intent(activity, MainActivity::class.java)
                // Together these flags make MainActivity the root of a fresh task, clearing the
                // back stack so Back cannot return to onboarding.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("fromLanguage",true)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    override fun onNativeAdLoaded(ad:NativeAd){
        val host=this.activity

        AndroidUtils.logItemSelected(
            "lang_native_loaded",
            "NativeAd",
            "admob"
        )

        // A failure while inflating or attaching the ad view is printed and swallowed instead of
        // crashing the activity.
        try {
            Log.i("dataCheck","native Ad Loaded")
            host.getBinding().adFrame.visibility = View.VISIBLE
            val adView = host.layoutInflater.inflate(
                R.layout.ad_unified_language, null
            ) as NativeAdView
            ListUtils.populateNativeAdView(ad, adView)
            // Clearing the frame first leaves only one ad view in it when more than one ad loads.
            host.getBinding().adFrame.removeAllViews()
            host.getBinding().adFrame.addView(adView)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }
}
