package com.draderen.gps.map.location.routefinder.satelliteview.game

import ae.ViewFinder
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
import pb.WriteOptions
import yb.RandomHolder
import yb.TaskExecutors
import app.binding.ListItemBinding

class UserDetailActivity : AppCompatActivity() {
    private lateinit var binding: ListItemBinding
    private var imageUri: Uri? = null
    private var paymentMethod: String = "JazzCash"
    private lateinit var dialog: ProgressDialog

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_user_detail, null, false)
        // Bind the layout's views; every one of them must be present
        run {
            var missingId = R.id.btnEasyPesa
            val btnEasyPesa = ViewFinder.findChildViewById(view, R.id.btnEasyPesa) as LinearLayout?
            if (btnEasyPesa != null) {
                missingId = R.id.btnJazzCash
                val btnJazzCash = ViewFinder.findChildViewById(view, R.id.btnJazzCash) as LinearLayout?
                if (btnJazzCash != null) {
                    missingId = R.id.btnWithdraw
                    val btnWithdraw = ViewFinder.findChildViewById(view, R.id.btnWithdraw) as AppCompatButton?
                    if (btnWithdraw != null) {
                        missingId = R.id.circleImageView2
                        val ivImage = ViewFinder.findChildViewById(view, R.id.circleImageView2) as CircleImageView?
                        if (ivImage != null) {
                            missingId = R.id.constraintLayout2
                            val constraintLayout2 = ViewFinder.findChildViewById(view, R.id.constraintLayout2) as ConstraintLayout?
                            if (constraintLayout2 != null) {
                                missingId = R.id.etCity
                                val etCity = ViewFinder.findChildViewById(view, R.id.etCity) as EditText?
                                if (etCity != null) {
                                    missingId = R.id.etName
                                    val etName = ViewFinder.findChildViewById(view, R.id.etName) as EditText?
                                    if (etName != null) {
                                        missingId = R.id.etPhoneNo
                                        val etPhoneNo = ViewFinder.findChildViewById(view, R.id.etPhoneNo) as EditText?
                                        if (etPhoneNo != null) {
                                            missingId = R.id.linearLayout
                                            val linearLayout = ViewFinder.findChildViewById(view, R.id.linearLayout) as LinearLayout?
                                            if (linearLayout != null) {
                                                val root = view as ConstraintLayout
                                                missingId = R.id.textView7
                                                if ((ViewFinder.findChildViewById(view, R.id.textView7) as TextView?) != null) {
                                                    missingId = R.id.tvUploadImage
                                                    val tvUploadImage = ViewFinder.findChildViewById(view, R.id.tvUploadImage) as TextView?
                                                    if (tvUploadImage != null) {
                                                        binding = ListItemBinding(
                                                            root, btnEasyPesa, btnJazzCash, btnWithdraw, ivImage,
                                                            constraintLayout2, etCity, etName, etPhoneNo, linearLayout,
                                                            tvUploadImage
                                                        )
                                                        setContentView(root)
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

        (binding.ivImage as CircleImageView).setOnClickListener {
            if (hasStoragePermission()) {
                openImagePicker()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    1001
                )
            }
        }

        dialog = ProgressDialog(this)

        (binding.btnJazzCash as LinearLayout).setOnClickListener {
            selectPaymentMethod("JazzCash")
        }

        binding.btnEasyPesa.setOnClickListener {
            selectPaymentMethod("EasyPaisa")
        }


        // Init Firebase
        FirebaseFirestore.getInstance()

        (binding.btnWithdraw as AppCompatButton).setOnClickListener {

            dialog.setMessage("Uploading user info...")
            dialog.setCancelable(false)
            dialog.show()

            if (binding.etName.text.toString().isEmpty()) {
                binding.etName.error = "Please enter your name"
                dialog.dismiss()
                return@setOnClickListener
            } else binding.etName.error = null
            if (binding.etCity.text.toString().isEmpty()) {
                binding.etCity.error = "Please enter your email"
                dialog.dismiss()
                return@setOnClickListener
            } else binding.etCity.error = null
            if (binding.etPhoneNo.text.toString().isEmpty()) {
                binding.etPhoneNo.error = "Please enter your phone"
                dialog.dismiss()
                return@setOnClickListener
            } else binding.etPhoneNo.error = null

            if (imageUri != null) {
                saveWinner(
                    name = binding.etName.text.toString(),
                    city = binding.etCity.text.toString(),
                    phone = binding.etPhoneNo.text.toString(),
                    imageUrl = imageUri.toString()
                )
            } else {
                saveWinner(
                    name = binding.etName.text.toString(),
                    city = binding.etCity.text.toString(),
                    phone = binding.etPhoneNo.text.toString(),
                    imageUrl = ""
                )
            }
        }
    }


    private fun saveWinner(name: String, city: String, phone: String, imageUrl: String) {
        val prizeAmount = (ObjectHolder(this, 21).value as SharedPreferences).getString("prize", "")
        val db = FirebaseFirestore.getInstance()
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
        for (i in 0 until 20) {
            idBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[RandomHolder.random.nextInt(62)])
        }
        val document = collection.document(idBuilder.toString())
        document.set(winner, WriteOptions.DEFAULT)
            .continueWith(TaskExecutors.EXECUTOR, TaskContinuation(document, 0))
            .addOnSuccessListener {
                dialog.dismiss()
                Toast.makeText(this, "Details uploaded successfully!", Toast.LENGTH_SHORT).show()
        startActivity(Intent(this, SuccessActivity::class.java))
        finishAffinity()

            }
            .addOnFailureListener {
                dialog.dismiss()
                Toast.makeText(this, "Error: ${it.message}", Toast.LENGTH_SHORT).show()
            }
    }


    private fun selectPaymentMethod(method: String) {
        paymentMethod = method
        if (method == "EasyPaisa")
        {
            binding.btnEasyPesa.setBackgroundResource(R.drawable.background_game_selected)
            (binding.btnJazzCash as LinearLayout).setBackgroundResource(R.drawable.background_game_nonselected)
        }
        else
        {
            binding.btnEasyPesa.setBackgroundResource(R.drawable.background_game_nonselected)
            (binding.btnJazzCash as LinearLayout).setBackgroundResource(R.drawable.background_game_selected)

        }
    }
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
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            imageUri = data.data
            (binding.ivImage as CircleImageView).setImageURI(imageUri)
            binding.tvUploadImage.visibility = View.GONE
        }
    }

    override fun onBackPressed() {

    }
}
