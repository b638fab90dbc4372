/*
 * First onboarding page: it inflates the poster-ad layout, observes the view model's nativeAds
 * through a MultiCallback of kind 0 that places ad 0, and reports page 0 to the host when Next is
 * tapped. The view model lives in the activity's store, so the activity and other pages share the
 * same ad map. The listener is held only between onAttach and onDetach, and only when the host
 * implements ActivityCallbacks.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.binding.PosterAdBinding
import callbacks.ActivityCallbacks
import androidx.databinding.DataBindingUtil
import app.util.AndroidUtils
import viewmodel.OnboardingViewModel

class OnboardingFragment : androidx.fragment.app.Fragment {
   @kotlin.jvm.JvmField
   public var listener: ActivityCallbacks? = null
   val viewModel: ViewModelLazy<OnboardingViewModel>
   /**
    * Set in onCreateView and read by MultiCallback and AdLoadCallback, which run only after it is
    * assigned; any read before then throws UninitializedPropertyAccessException.
    */
   lateinit var binding: PosterAdBinding
   companion object {
      @kotlin.jvm.JvmField
      val defaultIndex: kotlin.Int = 0
   }
   override fun onDestroyView() {
      super.onDestroyView()
   }
   override fun onDetach() {
      super.onDetach()
      listener = null
   }
   override fun onAttach(context: android.content.Context) {
      super.onAttach(context)
      if (context is ActivityCallbacks) {
         listener = context
      }
   }
   override fun onCreateView(
      inflater: android.view.LayoutInflater,
      container: android.view.ViewGroup?,
      savedInstanceState: android.os.Bundle?,
   ): android.view.View {
      binding =
         DataBindingUtil.inflate<PosterAdBinding>(inflater, com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R.layout.fragment_onboarding1, container, false)
      val nativeAds = viewModel.value.nativeAds
      val owner = this.viewLifecycleOwner ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
         + " when getView() is null i.e., before onCreateView() or after onDestroyView()")
      // Observing with the view lifecycle stops updates when the view is destroyed and resumes
      // them for a new view.
      nativeAds.observe(owner, FunctionObserver(0, MultiCallback(this, 0)))
      binding.btnNext.setOnClickListener(ClickHandler(this, 0))
      return binding.root
   }
   /**
    * Store producer kind 0 and factory producer kind 1 both come from the activity, so this view
    * model is scoped to the activity; CreationExtrasProducer supplies null.
    */
   constructor() : super() {
      // The view model is created lazily. Its first real access happens in onCreateView.
      this.viewModel = AndroidUtils.createViewModelLazy(this, OnboardingViewModel::class, ViewModelStoreProducer(0, this), CreationExtrasProducer(this, 0), ViewModelStoreProducer(1, this))
   }
}
