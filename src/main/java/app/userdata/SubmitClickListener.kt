/*
 * Handles taps on the user detail screen. The constructor's action code picks the behaviour: 0
 * opens the gallery, 1 and 2 select a payment method, and any other code submits the form.
 * Submitting checks three text fields, shows a blocking progress dialog, then uploads an image to
 * the "Winners Images" folder in Firebase Storage. That image is either a bundled placeholder or
 * the avatar's current bitmap. The upload's success goes to a UserDetailLoadFunction and its
 * failure to an UploadFailureListener. Both get mode 0 for the placeholder path and 1 for the
 * avatar path.
 */
package app.userdata

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.draderen.gps.map.location.routefinder.satelliteview.game.UserDetailActivity
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.firebase.storage.FirebaseStorage
import de.hdodenhof.circleimageview.CircleImageView
import listeners.SuccessListenerAdapter
import java.io.ByteArrayOutputStream
import java.util.UUID

class SubmitClickListener(
    private val activity: UserDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // pick image
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // Request code 1 identifies this pick when its result returns to the activity.
                activity.startActivityForResult(galleryIntent, 1)
            }

            1 -> activity.selectPaymentMethod("EasyPaisa")
            2 -> activity.selectPaymentMethod("JazzCash")

            else -> {
                // Name, city and prize come from the description, subtitle and footer fields;
                // trimming makes whitespace-only input count as empty.
                val name = (activity.binding.descriptionText as EditText).text.toString().trim()
                val city = (activity.binding.subtitleText as EditText).text.toString().trim()
                val prize = (activity.binding.footerText as EditText).text.toString().trim()

                if (name.isEmpty() || city.isEmpty() || prize.isEmpty()) {
                    Toast.makeText(activity, "Please fill all fields", Toast.LENGTH_SHORT).show()
                    // Dismissing a dialog that is not showing has no effect; the dialog is shown
                    // only after validation passes.
                    activity.progressDialog.dismiss()
                } else {
                    activity.progressDialog.setMessage("Please Wait...")
                    activity.progressDialog.setCancelable(false)
                    activity.progressDialog.show()

                    // Which branch runs depends on imageUri, but the uploaded bytes come from the
                    // avatar view's drawable, not from reading the Uri.
                    if (activity.imageUri == null) {
                        // Use dummy image if none selected
                        val storageRef = FirebaseStorage.getInstance().reference.child("Winners Images")
                        val drawable = activity.getDrawable(R.drawable.dummy_image)
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        val baos = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val data = baos.toByteArray()

                        // The name is fixed, so every submission without a picked image writes to
                        // the same Storage object.
                        val imageRef = storageRef.child("dumy_image.jpg")
                        val uploadTask = imageRef.putBytes(data)

                        uploadTask
                            .addOnSuccessListener(SuccessListenerAdapter(
                                19, UserDetailLoadFunction(imageRef, activity, name, city, prize, 0)
                            ))
                            .addOnFailureListener(UploadFailureListener(activity, 0))
                    } else {
                        val storageRef = FirebaseStorage.getInstance().reference.child("Winners Images")
                        val uniqueID = UUID.randomUUID().toString()
                        // A random UUID name keeps each avatar upload in its own object.
                        val fileName = "$uniqueID.png"
                        val bitmap = ((activity.binding.avatarView as CircleImageView).drawable as BitmapDrawable).bitmap
                        val baos = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 has no effect here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                        val data = baos.toByteArray()

                        val imageRef = storageRef.child(fileName)
                        val uploadTask = imageRef.putBytes(data)

                        uploadTask
                            .addOnSuccessListener(SuccessListenerAdapter(
                                20, UserDetailLoadFunction(imageRef, activity, name, city, prize, 1)
                            ))
                            .addOnFailureListener(UploadFailureListener(activity, 1))
                    }
                }
            }
        }
    }
}
