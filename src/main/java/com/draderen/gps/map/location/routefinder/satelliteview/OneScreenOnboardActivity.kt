/*
 * Inflates the onboarding layout through data binding, wires the next button and requests one
 * native ad into frameLayout3. The ad frame is hidden whenever no ad can fill it: for premium
 * users, when offline, or after a failed load.
 */
package com.draderen.gps.map.location.routefinder.satelliteview

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.NativeAdBinding
import app.consent.holder.AppPrefs
import app.listeners.LocaleAwareActivity
import app.listeners.NativeAdListener
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import grpc.util.ListUtils
import unnamed.ClickHandler

/**
 * Onboarding on a single screen: a native ad under the intro, and a next button that shows an
 * interstitial before going on to RemoveAds or the main screen (chosen by
 * "is_inapp_enabled_after_language").
 */
class OneScreenOnboardActivity : LocaleAwareActivity() {

    /**
     * Set in onCreate before loadNativeAd runs; it is lateinit, so reading it earlier throws.
     */
    private lateinit var binding: NativeAdBinding

    fun getBinding(): NativeAdBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_screen_onboard)
        binding.btnNext.setOnClickListener(ClickHandler(this, 4))
        // Called after the binding exists, because both exit paths touch binding.frameLayout3.
        loadNativeAd()
    }

    /** Premium users and offline devices get no ad; a failed load hides the ad frame. */
    private fun loadNativeAd() {
        // Called before the static isInAppPremium read, as the other screens do; its return value
        // is not used.
        AppPrefs.getInstance(this)
        if (AppPrefs.isInAppPremium() || !ListUtils.isOnline(this)) {
            binding.frameLayout3.visibility = View.GONE
            return
        }
        AdLoader.Builder(this, getString(R.string.native_id))
            .forNativeAd(NativeAdListener(this, 0))
            .withAdListener(object : AdListener() {
                // Runs only when the load fails; a loaded ad goes to NativeAdListener instead.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    binding.frameLayout3.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object
}
