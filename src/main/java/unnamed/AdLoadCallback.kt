/*
 * Ad result callback: kind 0 runs on success and hides the placeholder image and loading text,
 * while any other kind runs on failure, shows the placeholder and still hides the loading text.
 */
package unnamed

import android.util.Log
import android.view.View

class AdLoadCallback(val owner: OnboardingFragment, val kind: Int): () -> Any? {
	override fun invoke(): Any? {
      when (kind) {
         0 -> {
            Log.d("OnboardingFragment1", "Native Ad Loaded Successfully")
            this.owner.binding.iv_surprice.visibility = View.GONE
            this.owner.binding.tvLoadingAd.visibility = View.GONE
        }
         else -> {
            Log.d("OnboardingFragment1", "Failed to display Native Ad")
            this.owner.binding.iv_surprice.visibility = View.VISIBLE
            this.owner.binding.tvLoadingAd.visibility = View.GONE
        }
      }
      return kotlin.Unit
	}
}
