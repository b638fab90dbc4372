/*
 * Callback that sets OnboardingFragment4's poster and loading-text visibility after a native ad
 * attempt, with the outcome chosen by the mode given at construction.
 */
package unnamed

import android.util.Log
import android.view.View

/**
 * Because it is a () -> Unit, an instance can be passed wherever a no-argument callback is
 * expected.
 */
class NativeAdCallback : () -> Unit {
    val mode:Int
    val fragment:OnboardingFragment4
    constructor(fragment: OnboardingFragment4, mode: Int) {
        this.mode = mode
        this.fragment = fragment
    }
    /**
     * Mode 0 (ad shown) hides the poster and any other mode shows it; both hide the loading text.
     */
    override fun invoke():Unit = when (this.mode) {
        0 -> {
            Log.d("OnboardingFragment1",  "Native Ad Loaded Successfully")
            this.fragment.binding.iv_surprice.visibility = View.GONE
            this.fragment.binding.tvLoadingAd.visibility = View.GONE
            Unit
        }
        else -> {
            Log.d("OnboardingFragment1", "Failed to display Native Ad")
            this.fragment.binding.iv_surprice.visibility = View.VISIBLE
            this.fragment.binding.tvLoadingAd.visibility = View.GONE
            Unit
        }
    }
}
