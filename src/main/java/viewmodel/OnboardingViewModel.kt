/*
 * Keeps the onboarding native-ad map in LiveData, so the map survives configuration changes and
 * observers see each replacement. It holds no value until a map is set.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Activity-scoped holder of the onboarding native ads, keyed by request index; a null value is a
 * request that answered without an ad.
 */
class OnboardingViewModel : ViewModel() {
    val nativeAds: MutableLiveData<Map<Int, NativeAd?>> = MutableLiveData()
}
