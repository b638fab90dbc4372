package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.binding.PosterAdBinding
import listeners.ActivityCallbacks
import viewmodel.OnboardingViewModel

class OnboardingFragment : l1.w_2 {
   @kotlin.jvm.JvmField
   public var listener: ActivityCallbacks? = null
   val viewModel: ViewModelLazy<OnboardingViewModel>
   lateinit var binding: PosterAdBinding
   companion object {
      @kotlin.jvm.JvmField
      val defaultIndex: kotlin.Int = 0
   }
   override fun B() {
      W = true
   }
   override fun C() {
      W = true
      // Clearing the listener makes next-button clicks after this point do nothing.
      listener = null
   }
   override fun x(context: android.content.Context) {
      super.x(context)
      // The listener is set only when the host implements ActivityCallbacks. Otherwise the next
      // button has no effect.
      if (context is ActivityCallbacks) {
         listener = context
      }
   }
   override fun z(
      inflater: android.view.LayoutInflater,
      container: android.view.ViewGroup?,
   ): android.view.View {
      binding =
         y0.e_2.s0(inflater, com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R.layout.fragment_onboarding1, container) as PosterAdBinding
      val nativeAds = viewModel.value.nativeAds
      // The observation is tied to the view's lifecycle, so it ends with the view. Calling this
      // outside the window between view creation and destruction throws.
      val owner = this.i0 ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
         + " when getView() is null i.e., before onCreateView() or after onDestroyView()")
      nativeAds.d(owner, FunctionObserver(0, MultiCallback(this, 0)))
      binding.nextButton.setOnClickListener(ClickHandler(this, 0))
      return binding.c
   }
   constructor() : super() {
      // The view model is created lazily. Its first real access happens in z.
      this.viewModel = x5.b0_2.h(this, OnboardingViewModel::class, ViewModelStoreProducer(0, this), CreationExtrasProducer(this, 0), ViewModelStoreProducer(1, this))
   }
}
