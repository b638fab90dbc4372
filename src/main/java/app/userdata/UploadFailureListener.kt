/*
 * Reports a failed image upload from the submit flow with a long toast. The mode matches the
 * branch that started the upload: 0 for the placeholder image and 1 for the avatar image.
 */
package app.userdata

import android.widget.Toast
import com.draderen.gps.map.location.routefinder.satelliteview.game.UserDetailActivity
import com.google.android.gms.tasks.OnFailureListener

class UploadFailureListener(
    private val activity: UserDetailActivity,
    private val mode: Int
) : OnFailureListener {

    /**
     * Every mode shows a message and dismisses the progress dialog.
     */
    override fun onFailure(exception: Exception) {
        when (mode) {
            0 -> {
                Toast.makeText(activity, "Dummy image upload failed: ${exception.message}", Toast.LENGTH_LONG).show()
                activity.progressDialog.dismiss()
            }
            1 -> {
                Toast.makeText(activity, "Dummy image upload failed: ${exception.message}", Toast.LENGTH_LONG).show()
                activity.progressDialog.dismiss()
            }
            else -> {
                // Any other mode lands here; a null exception message is printed as the text
                // "null" by the string template.
                Toast.makeText(activity, "error: ${exception.message}", Toast.LENGTH_LONG).show()
                activity.progressDialog.dismiss()
            }
        }
    }
}
