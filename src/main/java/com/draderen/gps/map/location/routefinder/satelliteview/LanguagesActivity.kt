/*
 * Lets the user pick an app language from a fixed list in which English also has regional
 * variants, with a native ad that may load under the list. onCreate binds the views by hand and
 * reads the stored code from "MyAppPreferences" (default "en"). It expands any parent whose
 * variant holds that code, then hands the list and code to LanguageAdapter. Tapping a row only
 * changes selectedLanguageCode in memory, and the continue button's ClickHandler acts on it. The
 * ad request runs alongside and touches only the ad container and its loading views.
 */
package com.draderen.gps.map.location.routefinder.satelliteview

import ui.language.LanguageAdapter
import app.util.AndroidUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityLanguagesBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listeners.LocaleAwareActivity
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.textview.MaterialTextView
import app.language.LanguageItem
import app.consent.holder.AppPrefs
import grpc.util.ListUtils
import unnamed.ClickHandler

class LanguagesActivity : LocaleAwareActivity() {
    @SuppressLint("MissingInflatedId")

    lateinit var binding: ActivityLanguagesBinding
    /**
     * Empty until onCreate reads the stored code, which happens before the adapter is built. After
     * that, each adapter selection overwrites it with the tapped item's code.
     */
    var selectedLanguageCode = ""
    /**
     * Filled from the "coming_type" extra. Because toString is called on the nullable result, a
     * missing extra becomes the text "null", not an empty string.
     */
    var comingType = ""
    /**
     * Assigned in onCreate. loadNativeAd does not use this field; it calls AppPrefs.getInstance
     * itself.
     */
    private lateinit var adManager: AppPrefs


    /**
     * Premium users, offline devices and a false "language_activity_native_control" flag all hide
     * the container without a request. Only when none of these apply is an ad requested. The
     * loaded ad replaces the loading views in the container, or is destroyed if the activity is
     * already gone; a failed load hides the container.
     */
    fun loadNativeAd() {
        // The premium check comes first, so a premium user never reaches the network check or the
        // flag lookup.
        if (AppPrefs.getInstance(this).let { AppPrefs.isInAppPremium() }) binding.nativeAdLayout.visibility =
            View.GONE
        else {
            if (ListUtils.isOnline(this)) {
                if (AppPrefs.getInstance(this)
                        .getBooleanPref("language_activity_native_control")
                ) {
                    // This is logged only on the branch that really issues a request, so the event
                    // count matches real ad requests.
                    AndroidUtils.logItemSelected(
                        "lang_native_load_request",
                        "NativeAd",
                        "admob"
                    )
                    // The ad unit id comes from the native_id string resource.
                    val adLoader = AdLoader.Builder(
                        this@LanguagesActivity,
                        getString(R.string.native_id)
                    )
                        .forNativeAd { nativeAd ->
                            // Drop the ad if the screen was closed while it loaded
                            if (isDestroyed) nativeAd.destroy()
                            else {
                                // The view is inflated with no parent and filled with the ad's
                                // assets before it is attached to the container.
                                val adView = layoutInflater.inflate(R.layout.ad_unified_language, null) as NativeAdView
                                ListUtils.populateNativeAdView(nativeAd, adView)
                                // The text and spinner are hidden, and any earlier child is
                                // removed, so the container holds exactly one ad view.
                                binding.tvLoadingAd.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.nativeAdLayout.removeAllViews()
                                binding.nativeAdLayout.addView(adView)
                            }
                        }
                        .withAdListener(object : AdListener() {
                            // Hiding the container also hides the loading text and spinner inside
                            // it.
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                binding.nativeAdLayout.visibility = View.GONE
                            }
                        })
                        .build()
                    // The load is asynchronous, so the callbacks above may run after the activity
                    // is gone.
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    binding.nativeAdLayout.visibility = View.GONE
                }
            } else binding.nativeAdLayout.visibility = View.GONE
        }

    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent so that its root can become the binding root and
        // be passed to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_languages, null, false)
        // Bind the layout's views; a missing one is reported by its resource name
        var missingId = R.id.barrier
        // missingId is moved forward just before each lookup, so when a lookup returns null it
        // still names that view. For example, if progressBar is absent, missingId stays
        // R.id.progressBar and the later lookups are skipped.
        val barrier = ViewBindings.findChildViewById<Barrier>(view, R.id.barrier)
        if (barrier != null) {
            missingId = R.id.nativeAdLayout
            val nativeAdLayout =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.nativeAdLayout)
            if (nativeAdLayout != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.recyclerView
                    val recyclerView =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.tvContinue
                        val tvContinue =
                            ViewBindings.findChildViewById<ImageView>(view, R.id.tvContinue)
                        if (tvContinue != null) {
                            missingId = R.id.tvLoadingAd
                            val tvLoadingAd =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tvLoadingAd)
                            if (tvLoadingAd != null) {
                                missingId = R.id.tvTitle
                                val tvTitle =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvTitle)
                                if (tvTitle != null) {
                                    // This is reached only when all seven child views were found;
                                    // otherwise binding stays uninitialised.
                                    binding = ActivityLanguagesBinding(
                                        view as ConstraintLayout,
                                        barrier,
                                        nativeAdLayout,
                                        progressBar,
                                        recyclerView,
                                        tvContinue,
                                        tvLoadingAd,
                                        tvTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // If any view was missing, this throws with the resource name of the first missing id.
        if (!::binding.isInitialized) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // The status bar takes the dark primary colour. isAppearanceLightStatusBars = false makes
        // its icons draw light on top of it.
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = false
        }
        setContentView(binding.root)

        AndroidUtils.logItemSelected(
            "language_launch",
            "LanguageActivity",
            "Launch"
        )

        comingType = intent.getStringExtra("coming_type").toString()
        adManager = AppPrefs.getInstance(this)

        val prefs =
            getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        // The "en" default and the elvis fallback both resolve to "en" when nothing usable is
        // stored.
        selectedLanguageCode = prefs.getString("selected_language", "en") ?: "en"

        // Saves the chosen language (both "selected_language" and AppPrefs "app_language") and
        // opens onboarding when coming from splash with it enabled, else the main screen. The
        // selection is persisted only by this button; leaving the screen any other way discards it.
        binding.tvContinue.setOnClickListener(ClickHandler(this, 3))

        loadNativeAd()

        // Parents use bare language codes ("en") and variants use language-region codes ("en-US").
        // MainActivity splits a stored code on '-' to build its Locale, so new codes must follow
        // one of these two forms.
        val supportedLanguages = listOf(
            LanguageItem("German", "Deutsch", "de", R.drawable.flag_germany),
            LanguageItem("Hindi", "हिंदी", "hi", R.drawable.flag_india),

            LanguageItem(
                "English", "English", "en", R.drawable.icon_uk, listOf(
                    LanguageItem("US English", "English (US)", "en-US", R.drawable.icon_us),
                    LanguageItem("UK English", "English (UK)", "en-GB", R.drawable.icon_uk),
                    LanguageItem(
                        "Canada English",
                        "English (Canada)",
                        "en-CA",
                        R.drawable.icon_canada
                    ),
                    LanguageItem(
                        "South African English",
                        "English (South African)",
                        "en-ZA",
                        R.drawable.flag_south_africa
                    )
                )
            ),


            LanguageItem("Italian", "Italiana", "it", R.drawable.flag_italy),
            LanguageItem("Portuguese", "Português", "pt", R.drawable.flag_portugal),
            LanguageItem("Spanish", "Española", "es", R.drawable.flag_spain),
            LanguageItem("Thai", "แบบไทย", "th", R.drawable.flag_thailand),
            LanguageItem("Turkish", "Türkçe", "tr", R.drawable.flag_turkey),
        )


        // A parent is expanded when one of its variants matches the stored code. For example, a
        // stored "en-GB" expands English so the checked row is visible, while a stored bare "en"
        // leaves it collapsed.
        supportedLanguages.forEach { item ->
            item.subLanguages?.forEach { sub ->
                if (sub.code == selectedLanguageCode) item.isExpanded = true
            }
        }


        // The callback only updates the field, and nothing is written until the continue button is
        // pressed. The shared selection restarts from the stored code on every launch.
        LanguageAdapter.selectedCode = selectedLanguageCode
        // initialSelectedCode and the static selectedCode are both set from the same stored value,
        // so the adapter starts with that row checked.
        val adapter = LanguageAdapter(
            languages = supportedLanguages,
            onItemSelected = { item ->
                selectedLanguageCode = item.code
            },
            initialSelectedCode = selectedLanguageCode
        )

        // A vertical linear layout manager is needed, or the RecyclerView shows no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

}
