/*
 * Collects a prize winner's name, city, phone, payment choice and optional photo, and stores them
 * as a new document in the Firestore "winners" collection. onCreate binds the layout, then wires
 * the photo, payment and submit views. The photo path runs through the permission check and the
 * system picker to onActivityResult, which sets imageUri. On submit the three text fields are
 * checked in order; then either SubmitClickListener takes the photo or saveWinner is called
 * directly. paymentMethod and progressDialog are shared state: the selection handlers write the
 * first, while saveWinner reads it and closes the dialog the submit handler opened.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game

import androidx.viewbinding.ViewBindings
import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.firebase.firestore.FirebaseFirestore
import app.ui2.ObjectHolder
import de.hdodenhof.circleimageview.CircleImageView
import pb.TaskContinuation
import yb.RandomHolder
import yb.TaskExecutors
import app.binding.ListItemBinding
import app.userdata.SubmitClickListener

class UserDetailActivity : AppCompatActivity() {
    /**
     * Assigned only inside onCreate's binding block; if any required view is missing, the activity
     * throws before this is set.
     */
    lateinit var binding: ListItemBinding
    /**
     * Holds the last picture picked in onActivityResult; it stays null until one is chosen, and
     * that decides which submit path runs.
     */
    var imageUri: Uri? = null
    /**
     * Written by selectPaymentMethod and copied into the stored record; it stays "JazzCash" if the
     * user never taps an option.
     */
    private var paymentMethod: String = "JazzCash"
    /**
     * Created in onCreate and shown on submit; every exit path dismisses it, including
     * saveWinner's success and failure listeners.
     */
    lateinit var progressDialog: ProgressDialog

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_user_detail, null, false)
        // Bind the layout's views; every one of them must be present
        run {
            // missingId is advanced before each lookup, so when the chain falls through it names
            // the first absent view; e.g. if etName is missing, the exception reports etName even
            // though the earlier views were found.
            var missingId = R.id.btnEasyPesa
            val btnEasyPesa = ViewBindings.findChildViewById(view, R.id.btnEasyPesa) as LinearLayout?
            if (btnEasyPesa != null) {
                missingId = R.id.btnJazzCash
                val btnJazzCash = ViewBindings.findChildViewById(view, R.id.btnJazzCash) as LinearLayout?
                if (btnJazzCash != null) {
                    missingId = R.id.btnWithdraw
                    val btnWithdraw = ViewBindings.findChildViewById(view, R.id.btnWithdraw) as AppCompatButton?
                    if (btnWithdraw != null) {
                        missingId = R.id.circleImageView2
                        val ivImage = ViewBindings.findChildViewById(view, R.id.circleImageView2) as CircleImageView?
                        if (ivImage != null) {
                            missingId = R.id.constraintLayout2
                            val constraintLayout2 = ViewBindings.findChildViewById(view, R.id.constraintLayout2) as ConstraintLayout?
                            if (constraintLayout2 != null) {
                                missingId = R.id.etCity
                                val etCity = ViewBindings.findChildViewById(view, R.id.etCity) as EditText?
                                if (etCity != null) {
                                    missingId = R.id.etName
                                    val etName = ViewBindings.findChildViewById(view, R.id.etName) as EditText?
                                    if (etName != null) {
                                        missingId = R.id.etPhoneNo
                                        val etPhoneNo = ViewBindings.findChildViewById(view, R.id.etPhoneNo) as EditText?
                                        if (etPhoneNo != null) {
                                            missingId = R.id.linearLayout
                                            val linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout) as LinearLayout?
                                            if (linearLayout != null) {
                                                val root = view as ConstraintLayout
                                                missingId = R.id.textView7
                                                // textView7 is only checked for presence and is not
                                                // passed to the binding.
                                                if ((ViewBindings.findChildViewById(view, R.id.textView7) as TextView?) != null) {
                                                    missingId = R.id.tvUploadImage
                                                    val tvUploadImage = ViewBindings.findChildViewById(view, R.id.tvUploadImage) as TextView?
                                                    if (tvUploadImage != null) {
                                                        binding = ListItemBinding(
                                                            root, btnEasyPesa, btnJazzCash, btnWithdraw, ivImage,
                                                            constraintLayout2, etCity, etName, etPhoneNo, linearLayout,
                                                            tvUploadImage
                                                        )
                                                        setContentView(root)
                                                        // Leaves the run block on success and skips the
                                                        // throw below, so only a missing view reaches it.
                                                        return@run
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        (binding.avatarView as CircleImageView).setOnClickListener {
            // With access the picker opens at once; otherwise only the permission request is made,
            // and the picker does not open on this tap.
            if (hasStoragePermission()) {
                openImagePicker()
            } else {
                // The permission asked for is the one hasStoragePermission checks on this version.
                requestPermissions(
                    arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE),
                    1001
                )
            }
        }

        progressDialog = ProgressDialog(this)

        (binding.iconView as LinearLayout).setOnClickListener {
            selectPaymentMethod("JazzCash")
        }

        // Any value other than "EasyPaisa" highlights iconView, so the two handlers map to the two
        // backgrounds set in selectPaymentMethod.
        binding.headerLayout.setOnClickListener {
            selectPaymentMethod("EasyPaisa")
        }


        // Init Firebase
        FirebaseFirestore.getInstance()

        (binding.actionButton as AppCompatButton).setOnClickListener {

            // The dialog is shown before validation, so each failed check below must dismiss it
            // before returning.
            progressDialog.setMessage("Uploading user info...")
            progressDialog.setCancelable(false)
            progressDialog.show()

            // Fields are checked in the order name, city, phone. The first empty one gets an error
            // and stops the submit, and each field that passes has any old error cleared. A field
            // holding only spaces is not empty and passes.
            if (binding.descriptionText.text.toString().isEmpty()) {
                binding.descriptionText.error = "Please enter your name"
                progressDialog.dismiss()
                return@setOnClickListener
            } else binding.descriptionText.error = null
            if (binding.subtitleText.text.toString().isEmpty()) {
                binding.subtitleText.error = "Please enter your city"
                progressDialog.dismiss()
                return@setOnClickListener
            } else binding.subtitleText.error = null
            if (binding.footerText.text.toString().isEmpty()) {
                binding.footerText.error = "Please enter your phone"
                progressDialog.dismiss()
                return@setOnClickListener
            } else binding.footerText.error = null

            if (imageUri != null) {
                // The picked picture is uploaded first; saveWinner then stores its download link.
                SubmitClickListener(this, 3).onClick(binding.actionButton)
            } else {
                // With no picture, the record is saved straight away with an empty imageUrl.
                saveWinner(
                    name = binding.descriptionText.text.toString(),
                    city = binding.subtitleText.text.toString(),
                    phone = binding.footerText.text.toString(),
                    imageUrl = ""
                )
            }
        }
    }


    fun saveWinner(name: String, city: String, phone: String, imageUrl: String) {
        // The prize comes from stored preferences; if there is no "prize" entry, the record stores
        // an empty string.
        val prizeAmount = (ObjectHolder(this, 21).primary as SharedPreferences).getString("prize", "")
        val db = FirebaseFirestore.getInstance()
        // paymentStatus always starts as "pending".
        val winner = hashMapOf(
            "name" to name,
            "city" to city,
            "phone" to phone,
            "paymentStatus" to "pending",
            "paymentMethod" to paymentMethod,
            "imageUrl" to imageUrl,
            "prize" to prizeAmount // Store actual prize
        )

        val collection = db.collection("winners")
        // 20-character random document id
        val idBuilder = StringBuilder()
        // Each of the 20 draws picks an index from 0 to 61 in the 62-character alphabet; e.g.
        // index 0 gives 'A' and 61 gives '9'. A retry after failure draws a fresh id, so it writes
        // a new document.
        for (i in 0 until 20) {
            idBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[RandomHolder.random.nextInt(62)])
        }
        val document = collection.document(idBuilder.toString())
        // set writes the whole map to that document, and the listeners hang off the continued task
        // rather than the set task itself.
        document.set(winner)
            .continueWith(TaskExecutors.EXECUTOR, TaskContinuation(document, 0))
            .addOnSuccessListener {
                progressDialog.dismiss()
                Toast.makeText(this, "Details uploaded successfully!", Toast.LENGTH_SHORT).show()
        // finishAffinity closes this activity and the ones below it in the task, so the form
        // cannot be returned to.
        startActivity(Intent(this, UserInfoActivity::class.java))
        finishAffinity()

            }
            .addOnFailureListener {
                // On failure the form stays open with its inputs intact, so the user can submit
                // again.
                progressDialog.dismiss()
                Toast.makeText(this, "Error: ${it.message}", Toast.LENGTH_SHORT).show()
            }
    }


    /**
     * Records the choice and swaps the selected background between the two option views.
     */
    fun selectPaymentMethod(method: String) {
        paymentMethod = method
        if (method == "EasyPaisa")
        {
            binding.headerLayout.setBackgroundResource(R.drawable.background_game_selected)
            (binding.iconView as LinearLayout).setBackgroundResource(R.drawable.background_game_nonselected)
        }
        else
        {
            binding.headerLayout.setBackgroundResource(R.drawable.background_game_nonselected)
            (binding.iconView as LinearLayout).setBackgroundResource(R.drawable.background_game_selected)

        }
    }
    /**
     * On API 33 and up, image access is checked through READ_MEDIA_IMAGES; older versions check
     * READ_EXTERNAL_STORAGE.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Request code 1 is the one onActivityResult matches.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves the previous imageUri and preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            imageUri = data.data
            (binding.avatarView as CircleImageView).setImageURI(imageUri)
            // Hides titleText once a picture is shown in the avatar.
            binding.titleText.visibility = View.GONE
        }
    }

    /**
     * There is no super call, so the back button does nothing on this screen and leaving is only
     * through a successful submit.
     */
    override fun onBackPressed() {

    }
}
