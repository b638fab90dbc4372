/*
 * Inflates the small unified ad layout, lets ListUtils fill it from the ad, and swaps it into the
 * container, which is then made visible. The two callbacks exclude each other: onFailed runs after
 * a logged exception and returns early, and onShown runs only after every step has succeeded. The
 * values the callbacks return are ignored.
 */
package nativeads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import grpc.util.ListUtils

/**
 * Shows a loaded native ad in a container: the small ad layout is filled and replaces the
 * container's children, then onShown runs. Any failure on the way runs onFailed instead.
 */
object NativeAdHelper {
    @JvmStatic
    fun showNativeAd(ad: NativeAd, container: FrameLayout, onShown: () -> Any?, onFailed: () -> Any?) {
        try {
            val adView = LayoutInflater.from(container.context)
                .inflate(R.layout.ad_unified_small, null) as NativeAdView
            ListUtils.populateNativeAdView(ad, adView)
            // Clearing first leaves the new ad as the container's only child.
            container.removeAllViews()
            container.addView(adView)
            container.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.e("NativeAdHelper", "Native ad could not be shown", e)
            onFailed()
            return
        }
        // This call is outside the try, so an exception thrown by onShown propagates and does not
        // trigger onFailed.
        onShown()
    }
}
