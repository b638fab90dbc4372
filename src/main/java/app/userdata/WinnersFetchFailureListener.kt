package app.userdata

import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener

class WinnersFetchFailureListener(private val fragment: WinnersFragment) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        // requireContext throws if the fragment has been detached before the failure arrives.
        Toast.makeText(fragment.requireContext(), "Error fetching winners: ${exception.message}", Toast.LENGTH_SHORT).show()
    }
}
