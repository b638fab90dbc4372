/*
 * Shows a confirmation screen after details are saved and sends the user to MainActivity when they
 * tap done. onCreate first sets up the system bars for light or dark mode, then binds the layout,
 * attaches an insets listener to the view with id main, and wires the done button. The back button
 * is swallowed, so the done button is the only way out.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game

import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import c.BarStyle
import c.DarkModeDetectors
import c.SystemBarDefaults
import c.SystemBarsSetup
import c.SystemBarsSetupApi29
import c.SystemBarsSetupBase
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import app.ui4.ActivityUserInfoBinding
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity
import androidx.core.view.ViewCompat
import n0.WindowInsetsHandler

class UserInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lay the content out behind the system bars, styled for light or dark mode
        val detectDarkMode = DarkModeDetectors.AUTO
        val statusBarStyle = BarStyle(0, 0, detectDarkMode)
        val navigationBarStyle = BarStyle(SystemBarDefaults.LIGHT_SCRIM, SystemBarDefaults.DARK_SCRIM, detectDarkMode)
        val decorView = window.decorView
        // Both flags come from the same detector call, so the status and navigation bars always
        // get the same light or dark decision.
        val statusBarIsDark = detectDarkMode(decorView.resources) as Boolean
        val navigationBarIsDark = detectDarkMode(decorView.resources) as Boolean
        // Android 10 (API 29) and up uses SystemBarsSetupApi29; older versions use
        // SystemBarsSetupBase.
        val setup: SystemBarsSetup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) SystemBarsSetupApi29() else SystemBarsSetupBase()
        setup.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)

        val view = layoutInflater.inflate(R.layout.activity_user_info, null, false)
        // Bind the layout's views; every one of them must be present
        run {
            // missingId tracks the view about to be looked up, so the exception below names the
            // first absent one.
            var missingId = R.id.btnDone
            val btnDone = ViewBindings.findChildViewById(view, R.id.btnDone) as AppCompatButton?
            if (btnDone != null) {
                missingId = R.id.imageView5
                val imageView5 = ViewBindings.findChildViewById(view, R.id.imageView5) as ImageView?
                if (imageView5 != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.textView14
                    val textView14 = ViewBindings.findChildViewById(view, R.id.textView14) as TextView?
                    if (textView14 != null) {
                        missingId = R.id.textView15
                        val textView15 = ViewBindings.findChildViewById(view, R.id.textView15) as TextView?
                        if (textView15 != null) {
                            // root is passed twice, once as the binding's root and once as its
                            // container view.
                            binding = ActivityUserInfoBinding(root, btnDone, imageView5, root, textView14, textView15)
                            setContentView(root)
                            return@run
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Handle window insets on the main container
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!, WindowInsetsHandler(9))

        // Opens MainActivity and finishes this screen so it is not left on the back stack.
        binding.doneButton.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * There is no super call, so back does nothing and the done button stays the only exit.
     */
    override fun onBackPressed() {

    }
}
