/*
 * Onboarding page with a single Next button. It inflates its data-bound layout, and a tap reports
 * the page as done to the host activity when that activity implements ActivityCallbacks.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import app.transition.OnboardingPage
import callbacks.ActivityCallbacks
import androidx.databinding.DataBindingUtil
import app.binding.SingleTextBinding

class OnboardingFragment2 : OnboardingPage() {

    var binding: SingleTextBinding? = null
    var listener: ActivityCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityCallbacks) listener = context

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so it is non-null only between onCreateView and
        // onDestroyView.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {

        binding =
            DataBindingUtil.inflate<SingleTextBinding>(
                inflater,
                R.layout.fragment_onboarding2,
                container,
                false
            )

        binding!!.btnNext.setOnClickListener {
            // With a null listener, the tap does nothing.
            listener?.onPageDone()
        }
        return binding!!.root
    }
}
