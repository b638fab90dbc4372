/*
 * Shows the list of paid winners. Each resume starts a batch of d_2 fetches plus a Firestore query
 * for winners whose paymentStatus is "completed". Results go to callbacks such as
 * unnamed.MultiCallback, and a query failure goes to WinnersFetchFailureListener. onCreateView
 * must run first, since it builds the binding and the progress dialog that those callbacks can
 * reach through the fragment's public fields. The view is inflated by hand, each required child is
 * checked, and the pieces are packed into a ListItemBinding. The dialog is shown once per view
 * creation, not once per resume.
 */
package app.userdata

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.transition.OnboardingPage
import app.defaults.DefaultCallback
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.d_2
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.firebase.firestore.FirebaseFirestore
import listeners.SuccessListenerAdapter

class WinnersFragment : OnboardingPage() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemBinding
    /**
     * Public field so listeners can dismiss the dialog; it is null until onCreateView creates it,
     * hence the safe call in WinnersFetchFailureListener.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the data after returning from another screen.
        loadWinners()
    }

    fun loadWinners() {
        // requireContext throws IllegalStateException if loadWinners runs while the fragment is
        // detached.
        d_2.fetchDailyFreeDice(
            requireContext(),
            d_2.getAndroidId(requireContext())
        )
        // Each fetch that takes a callback gets its own ChoosePlayerFlowCallback, told apart only
        // by the mode 2, 3, 4 or 5.
        d_2.fetchFreeDiceEarned(
            requireContext(),
            ChoosePlayerFlowCallback(this, 2),
            d_2.getAndroidId(requireContext())
        )
        d_2.fetchPrize(
            requireContext(),
            ChoosePlayerFlowCallback(this, 3)
        )
        d_2.fetchOneDayDiceCount(requireContext())
        d_2.fetchDayProgress(
            requireContext(),
            ChoosePlayerFlowCallback(this, 4),
            d_2.getAndroidId(requireContext())
        )
        d_2.fetchOneDayDiceCompleted(
            requireContext(),
            DefaultCallback(),
            d_2.getAndroidId(requireContext())
        )
        d_2.fetchUserFreeDiceCount(
            requireContext(),
            ChoosePlayerFlowCallback(this, 5),
            d_2.getAndroidId(requireContext())
        )

        // Only winners whose payment has gone through are listed
        FirebaseFirestore.getInstance().collection("winners")
            .whereEqualTo("paymentStatus", "completed")
            .get().addOnSuccessListener(SuccessListenerAdapter(
                24,
                unnamed.MultiCallback(this, 5)
            ))
            .addOnFailureListener(WinnersFetchFailureListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates through the page's own cached inflater, not the one passed in
        val cachedInflater = layoutInflater
        // With a null parent, layout_ attributes on the layout's root are not applied.
        val view = cachedInflater.inflate(R.layout.fragment_walfare, null, false)
        // Each required child is looked up; a missing one throws the NullPointerException built by
        // missingView.
        val btnDisable = ViewBindings.findChildViewById(view, R.id.btnDisable) as LinearLayout?
            ?: throw missingView(view, R.id.btnDisable)
        val btnPlayGame = ViewBindings.findChildViewById(view, R.id.btnPlayGame) as ConstraintLayout?
            ?: throw missingView(view, R.id.btnPlayGame)
        // cardView2 and textView10 are only checked for presence, not kept in the binding.
        ViewBindings.findChildViewById(view, R.id.cardView2) as CardView?
            ?: throw missingView(view, R.id.cardView2)
        val imageView4 = ViewBindings.findChildViewById(view, R.id.imageView4) as ImageView?
            ?: throw missingView(view, R.id.imageView4)
        val rvListWinners = ViewBindings.findChildViewById(view, R.id.rvListWinners) as RecyclerView?
            ?: throw missingView(view, R.id.rvListWinners)
        ViewBindings.findChildViewById(view, R.id.textView10) as TextView?
            ?: throw missingView(view, R.id.textView10)
        val textView11 = ViewBindings.findChildViewById(view, R.id.textView11) as TextView?
            ?: throw missingView(view, R.id.textView11)
        val textView13 = ViewBindings.findChildViewById(view, R.id.textView13) as TextView?
            ?: throw missingView(view, R.id.textView13)
        val textView9 = ViewBindings.findChildViewById(view, R.id.textView9) as TextView?
            ?: throw missingView(view, R.id.textView9)
        val tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc) as TextView?
            ?: throw missingView(view, R.id.tvDesc)
        val tvPrice = ViewBindings.findChildViewById(view, R.id.tvPrice) as TextView?
            ?: throw missingView(view, R.id.tvPrice)
        val tvTime = ViewBindings.findChildViewById(view, R.id.tvTime) as TextView?
            ?: throw missingView(view, R.id.tvTime)

        // The arguments are positional; swapping two TextViews would still compile and bind the
        // wrong views.
        binding = ListItemBinding(
            view as ConstraintLayout,
            btnDisable,
            btnPlayGame,
            imageView4,
            rvListWinners,
            textView11,
            textView13,
            textView9,
            tvDesc,
            tvPrice,
            tvTime
        )

        (binding.listView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        // A disabled view does not run its click listener, so the handler set below fires only
        // once the view is enabled again.
        binding.contentLayout.isEnabled = false

        progressDialog = ProgressDialog(requireActivity()).apply {
            setTitle("Loading")
            setMessage("Please wait while loading data")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            show()
            // The dialog is non-cancelable, so back presses cannot close it; only a dismiss call
            // removes it.
            setCancelable(false)
        }

        binding.contentLayout.setOnClickListener(unnamed.ClickHandler(this, 6))

        return binding.rootView
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/btnDisable.
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
