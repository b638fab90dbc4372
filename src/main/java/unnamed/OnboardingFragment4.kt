/*
 * Onboarding page with a poster-style native ad area and a Next button. It gets an
 * OnboardingViewModel, observes its nativeAds for the lifetime of the fragment's view through a
 * FunctionObserver wrapping a MultiCallback bound to this fragment, and reports the page as done
 * to the host activity when Next is tapped and the activity implements ActivityCallbacks.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import app.transition.OnboardingPage
import callbacks.ActivityCallbacks
import viewmodel.OnboardingViewModel
import app.util.AndroidUtils
import androidx.databinding.DataBindingUtil
import app.binding.PosterAdLayoutBinding

class OnboardingFragment4 : OnboardingPage() {

    /**
     * The view model is created lazily from the producers passed here, so it is first built when
     * onCreateView reads viewModel.
     */
    private val viewModel: OnboardingViewModel by AndroidUtils.createViewModelLazy(
        this,
        OnboardingViewModel::class,
        ViewModelStoreProducer(2, this),
        CreationExtrasProducer(this, 1),
        ViewModelStoreProducer(3, this)
    )

    lateinit var binding: PosterAdLayoutBinding
    var listener: ActivityCallbacks? = null

    companion object {
        val status: Int = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityCallbacks) listener = context

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate<PosterAdLayoutBinding>(
            inflater, R.layout.fragment_onboarding4, container, false
        )
        viewModel.nativeAds.observe(
            viewLifecycleOwner, FunctionObserver(1, MultiCallback(this, 1))
        )
        binding.btnNext.setOnClickListener {
            listener?.onPageDone()
        }
        return binding.root
    }
}
