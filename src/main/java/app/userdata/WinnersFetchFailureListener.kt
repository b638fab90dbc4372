package app.userdata

import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener

class WinnersFetchFailureListener(private val fragment: WinnersFragment) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        fragment.progressDialog?.dismiss()
        // A fragment detached before the failure arrives shows no message.
        val context = fragment.context ?: return
        Toast.makeText(context, "Error fetching winners: ${exception.message}", Toast.LENGTH_SHORT).show()
    }
}
