/*
 * Runs a three-page onboarding pager. onCreate applies the saved language, inflates the layout,
 * starts native ad loads and connects the fragments, adapter and page listener. The
 * ActivityCallbacks method onPageDone passes the pager's current index to onPageSelected. That
 * method advances the pager, and at index 2 it hands control to an interstitial whose navigator
 * gets a flag chosen by a stored preference. Every ad load writes into the same result map and
 * last-ad reference.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.onboarding

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.ads2.InterstitialAdManager
import app.binding.PagerLayoutBinding
import callbacks.ActivityCallbacks
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ui3.NativeAdFailedListener
import app.ui3.OnboardingAdFailedHandler
import app.ui3.SwitchedCallback
import app.ui3.NativeAdLoadedListener
import app.ui3.OnBoardingHolder
import app.ui3.OnBoardingNavigator
import app.ui3.OnboardingPagerAdapter
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.consent.holder.AppPrefs
import unnamed.OnboardingFragment
import unnamed.OnboardingFragment2
import unnamed.OnboardingFragment4
import viewmodel.OnboardingViewModel

class OnBoardingScreenActivity : AppCompatActivity(), ActivityCallbacks {
        /**
         * Created on first access and held in this activity's ViewModelStore, so it survives
         * configuration changes.
         */
        val viewModel: OnboardingViewModel by ViewModelLazy(OnboardingViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

        lateinit var binding: PagerLayoutBinding

        lateinit var onboardingAdapter: OnboardingPagerAdapter


        /**
         * Rebuilds the indicator from scratch on every call, so no dot keeps an old highlight.
         * currentPosition must be 0 to 2, because the array has exactly three slots.
         */
        fun updateDots(currentPosition: Int) {
            val dots = arrayOfNulls<TextView>(3)
            binding.dotsLayout.removeAllViews()

            for (i in dots.indices) {
                dots[i] = TextView(this)
                dots[i]!!.text = Html.fromHtml("&#8226;")
                dots[i]!!.textSize = 35f
                dots[i]!!.setTextColor(Color.parseColor("#e1e1e1"))
                binding.dotsLayout.addView(dots[i])
            }

            dots[currentPosition]?.setTextColor(Color.parseColor("#AB4BFF"))
        }

        // Moves to the next page; on the last page an interstitial is shown before leaving
        fun onPageSelected(currentPosition: Int) {

            Log.i("currentPos", "pos : $currentPosition")

           // Advances only while a later page exists. With three pages, index 2 stays where it is.
           if(currentPosition<onboardingAdapter.pages.size-1){
                binding.viewPager.currentItem = currentPosition + 1
            }
            // Index 2 is the last of the three pages. Here the pager does not move, and the
            // interstitial is shown instead.
            if(currentPosition==2){
                // The preference picks the navigator's second argument: 0 when it is true, 1 when
                // it is false or unset.
                if(AppPrefs.getInstance(this).getBooleanPref("is_inapp_enabled_after_language")){
                    InterstitialAdManager.getInstance().showInterstitial(this@OnBoardingScreenActivity,
                        OnBoardingNavigator(this, 0)
                    )

                }else{
                    InterstitialAdManager.getInstance().showInterstitial(this@OnBoardingScreenActivity,
                        OnBoardingNavigator(this, 1)
                    )
                }

            }
        }
        // The page's next button: same as picking the next step from the current page.
        override fun onPageDone() {
            onPageSelected(binding.viewPager.currentItem)
        }

        private var focusHandled = false
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The locale is applied before setContentView, so the inflated layout resolves its
            // strings under the chosen language. If nothing is stored, it falls back to "en".
            val currentLanguage = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).getString("selected_language", "en") ?: "en"
            val newLocale = Locale.forLanguageTag(currentLanguage)
            Locale.setDefault(newLocale)
            val config = Configuration()
            config.locale = newLocale
            resources.updateConfiguration(config, resources.displayMetrics)
            binding =
                DataBindingUtil.setContentView<PagerLayoutBinding>(
                    this@OnBoardingScreenActivity,
                    R.layout.activity_onboarding_kotlin
                )

            // The keys 0, 2 and 3 tag each request, and all three requests use the same unit id.
            var adUnitIds = mapOf(0 to applicationContext.getString(R.string.native_id),
                2 to applicationContext.getString(R.string.native_id),
                3 to applicationContext.getString(R.string.native_id))


            // Shared by every loaded and failed listener below, so each callback sees the results
            // of the other requests.
            val loadedAds = LinkedHashMap<Int, NativeAd>()
            val lastAd = Ref.ObjectRef<NativeAd?>()

            // A separate AdLoader is built for each key, so three native requests run
            // independently and each reports its key through SwitchedCallback or
            // NativeAdFailedListener.
            adUnitIds.forEach { (id, code) ->
                val onLoaded = NativeAdLoadedListener(loadedAds, lastAd, adUnitIds, this)
                val onFailed = OnboardingAdFailedHandler(loadedAds, lastAd, adUnitIds, this)
                AdLoader.Builder(this, code)
                    .forNativeAd(SwitchedCallback(id, onLoaded))
                    .withAdListener(NativeAdFailedListener(id, onFailed))
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }





            val fragments =listOf(OnboardingFragment(), OnboardingFragment2(),OnboardingFragment4())
            onboardingAdapter =
                OnboardingPagerAdapter(supportFragmentManager, fragments)
            binding.viewPager.adapter = onboardingAdapter
            // Page changes go to OnBoardingHolder with this activity as its target.
            binding.viewPager.addOnPageChangeListener(OnBoardingHolder(this@OnBoardingScreenActivity))
            updateDots(FIRST_PAGE_INDEX)
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            super.onWindowFocusChanged(hasFocus)
            // Becomes true on the first gain of focus and then stays true, so this block runs at
            // most once per activity instance.
            if (hasFocus && !focusHandled) {
                focusHandled = true
            }
        }

        companion object {
            const val FIRST_PAGE_INDEX = 0
        }
}
