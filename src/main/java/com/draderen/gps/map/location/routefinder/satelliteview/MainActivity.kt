/*
 * Hosts the home screen and, on the first run, works out the user's country. onCreate applies the
 * stored language to the resources before inflating, adds HomeFragment once, and then branches on
 * "userCountry". With no stored country it starts detection; with one it runs syncDiceGame.
 * Detection passes through a location permission request (code 100), checkLocation's connectivity
 * check and a SwitchedRunnable on a new thread, while updateCountryFromLocation stores a geocoded
 * country. The GPS and internet dialogs send the user to settings with request codes 100 and 200,
 * and onActivityResult checks again and then either retries or shows the dialog again.
 */
package com.draderen.gps.map.location.routefinder.satelliteview

import app.util.AndroidUtils
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.SwitchedRunnable
import app.listeners.FreeDiceRewardCallback
import app.listeners.LocaleAwareActivity
import app.listeners.WrappedResultCallback
import com.bumptech.glide.d_2
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import app.ui5.AnimationInfo
import handlers.MainHandler
import app.home.HomeFragment
import java.io.IOException
import java.util.Locale
import location.LocationHelper
import app.consent.holder.AppPrefs
import request.LocationRequestConfig
import app.ui2.ObjectHolder
import transition.BackPressCallback

open class MainActivity : LocaleAwareActivity() {
    @SuppressLint("MissingInflatedId")
    @JvmField
    var dialog: Dialog? = null
    /**
     * Created in onCreate from LocationServices.API and a LocationRequestConfig built with 10.
     */
    lateinit var locationHelper: LocationHelper
    val handler = MainHandler(this, Looper.getMainLooper(), 1)
    private lateinit var languageButton: LinearLayout
    private lateinit var navHelper: WrappedResultCallback
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * Registered with onBackPressedDispatcher as the last step of onCreate, tied to this
     * activity's lifecycle.
     */
    private val backCallback = BackPressCallback(1, this, true)
    /**
     * Read from the "fromLanguage" extra in onCreate and used only to decide whether the
     * remove-ads screen opens.
     */
    private var fromLanguage = false

    @SuppressLint("MissingInflatedId")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefs =
            getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        // This is the same file and key that LanguagesActivity reads, with the same "en" default.
        val selectedLanguage = prefs.getString("selected_language", "en")

        val locate: Locale
        if (selectedLanguage!!.contains("-")) {
            // Example: "en-US"
            val (lang, country) = selectedLanguage.split("-")
            // Destructuring takes the first two parts of the split, so "en-US" gives Locale("en",
            // "US").
            locate = Locale(lang, country)
        } else {
            // Example: "hi"
            locate = Locale(selectedLanguage)
        }

        Log.i("languageString", "language : $selectedLanguage")

        // The default locale and the resource configuration are both set before setContentView, so
        // the layout inflates with strings in the chosen language.
        Locale.setDefault(locate)
        val config = Configuration()
        config.locale = locate
        val resources = resources
        resources.updateConfiguration(config, resources.displayMetrics)


        setContentView(R.layout.activity_main)
        @Suppress("DEPRECATION") val window = window
        // The light-status-bar flag makes the status bar icons dark against color_main.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_main)
        languageButton = findViewById<LinearLayout>(R.id.ivLanguage)!!
        bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!

        AndroidUtils.logItemSelected(
            "main_activity_launch",
            "MainActivity",
            "Launch"
        )

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores HomeFragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, HomeFragment())
                .commit()
        }
        // This is the only destination id the bottom navigation accepts as a selection.
        val navGraphIds = intArrayOf(R.id.nav_fragment1)
        val locationRequest = LocationRequestConfig(10)
        locationHelper = LocationHelper(this, LocationServices.API, locationRequest)
        navHelper = WrappedResultCallback(this, 1)

        // An empty "userCountry" means no country has been stored yet. That path asks for location
        // permission with request code 100 and starts detection if it is already granted. Any
        // stored country skips detection and runs syncDiceGame directly.
        val userCountry =
            (ObjectHolder(this, 21).primary as SharedPreferences).getString("userCountry", "")
        if (userCountry == "") {
            bottomNavigation.visibility = View.GONE
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Both branches make the same request with code 100, and its answer arrives in
                // onRequestPermissionsResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        100
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        100
                    )
                }
            } else {
                // The permission is already granted, so detection starts at once without a
                // permission round trip.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    checkLocation(true)
                }
            }
        } else {
            bottomNavigation.visibility = View.GONE
            syncDiceGame()
        }
        // Returning false for any other id leaves that item unselected.
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            // Only the listed destinations count as handled
            item.itemId in navGraphIds
        }

        languageButton.setOnClickListener {
            startActivity(Intent(this, LanguagesActivity::class.java))
        }
        // An empty listener makes reselecting the current item do nothing.
        bottomNavigation.setOnNavigationItemReselectedListener { }
        // The drawer is stored in the companion, so it is shared across instances and holds the
        // drawer of the most recent onCreate. onClick closes the drawer through this field.
        drawerLayout = findViewById<DrawerLayout>(R.id.drawer)!!
        val navigationView: NavigationView = findViewById<NavigationView>(R.id.navView)!!
        fromLanguage = intent.getBooleanExtra("fromLanguage", false)
        Log.i("fromLanguage", "" + fromLanguage)
        // The remove-ads screen opens over this one on every onCreate, recreation included, unless
        // the user is premium, the "can_show_inapp_activity" flag is off, or "fromLanguage" was
        // true.
        if (!AppPrefs.isInAppPremium() && AppPrefs.getInstance(this)
                .getBooleanPref("can_show_inapp_activity") && !fromLanguage
        ) {
            val intent = Intent(this, RemoveAdsActivity::class.java)
            intent.putExtra("comingFrom", "main")
            startActivity(intent)
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on. The request is posted
        // 100 ms later with code 101, which onRequestPermissionsResult does not act on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        101
                    )
                }, 100)
            }
        }
        // Registered last, after the views and other listeners are set up.
        onBackPressedDispatcher.addCallback(this, backCallback)

    }


    /**
     * With an active or pending connection a SwitchedRunnable runs on a new thread; otherwise the
     * internet settings dialog is shown.
     */
    fun checkLocation(getLoc: Boolean) {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        // isConnectedOrConnecting also accepts a network that is still connecting, while the retry
        // after request 200 in onActivityResult requires isConnected.
        if (netInfo != null && netInfo.isConnectedOrConnecting) {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            Thread(
                SwitchedRunnable(
                    this, lm, true, 1
                )
            ).start()
        } else {
            showInternetDialog()
        }
    }

    /**
     * Syncs the dice game with the cloud. Only the GameUsers read grants the free dice (mode 0);
     * the other reads report to a callback that does nothing (mode 1).
     */
    fun syncDiceGame() {
        // Every call except fetchPrize and fetchOneDayDiceCount also receives the value of
        // d_2.getAndroidId.
        d_2.fetchFreeDiceEarned(this, FreeDiceRewardCallback(this, 0), d_2.getAndroidId(this))
        d_2.fetchPrize(this@MainActivity, FreeDiceRewardCallback(this, 1))

        // This call and fetchDailyFreeDice take no callback.
        d_2.fetchOneDayDiceCount(this@MainActivity)

        d_2.fetchDayProgress(this@MainActivity, FreeDiceRewardCallback(this, 1), d_2.getAndroidId(this@MainActivity))
        d_2.fetchOneDayDiceCompleted(this@MainActivity, FreeDiceRewardCallback(this, 1), d_2.getAndroidId(this@MainActivity))

        d_2.fetchDailyFreeDice(
            this@MainActivity,
            d_2.getAndroidId(this@MainActivity)
        )

        d_2.fetchUserFreeDiceCount(this@MainActivity, FreeDiceRewardCallback(this, 1), d_2.getAndroidId(this@MainActivity))
    }

    /**
     * The settings screen returns as request code 100, where onActivityResult checks GPS_PROVIDER
     * again.
     */
    fun showGpsDialog() {
        val builder = AnimationInfo(this)
        builder.setTitle("GPS settings")
        builder.disableCancel()
        builder.setMessage("GPS is not enabled. Do you want to go to settings menu?")
        builder.setPositiveButton("Settings") { _, _ ->
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100)
        }
        builder.createDialog().show()
    }

    /**
     * The settings screen returns as request code 200, where onActivityResult checks connectivity
     * again.
     */
    fun showInternetDialog() {
        val builder = AnimationInfo(this)
        builder.setTitle("Internet settings")
        builder.disableCancel()
        builder.setMessage("Internet is not enabled. Do you want to go to settings menu?")
        builder.setPositiveButton("Settings") { _, _ ->
            startActivityForResult(Intent(Settings.ACTION_SETTINGS), 200)
        }
        builder.createDialog().show()
    }

    /**
     * Only the first geocoder result is used. With no result, or on an IOException, "userCountry"
     * stays empty, so the next onCreate tries detection again.
     */
    fun updateCountryFromLocation(location: Location) {
        val geocoder = Geocoder(this, Locale.getDefault())

        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses != null && !addresses.isEmpty()) {
                val countryName = addresses[0].countryName
                val countryCode = addresses[0].countryCode
                // The match ignores case, and the name is then stored as exactly "Pakistan". Any
                // other country is stored as the geocoder returned it, and syncDiceGame is not
                // called for it.
                if ("Pakistan".equals(countryName, ignoreCase = true)) {
                    val holder = ObjectHolder(this, 21)
                    (holder.secondary as SharedPreferences.Editor).putString("userCountry", "Pakistan")
                    (holder.secondary as SharedPreferences.Editor).apply()
                    bottomNavigation.visibility = View.GONE
                    syncDiceGame()
                } else {
                    bottomNavigation.visibility = View.GONE
                    val holder = ObjectHolder(this, 21)
                    (holder.secondary as SharedPreferences.Editor).putString("userCountry", countryName)
                    (holder.secondary as SharedPreferences.Editor).apply()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only GPS_PROVIDER is checked. While it stays off, each return shows a toast and reopens
        // the GPS dialog, so the user keeps coming back here until GPS is on.
        if (requestCode == 100) {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                checkLocation(true)
            } else {
                Toast.makeText(this@MainActivity, "GPS is still disabled", Toast.LENGTH_SHORT).show()
                showGpsDialog()
            }
        } else if (requestCode == 200) {
            // This path starts the same SwitchedRunnable directly instead of through
            // checkLocation, and it accepts only a fully connected network.
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            if (netInfo != null && netInfo.isConnected) {
                val lm = getSystemService(LOCATION_SERVICE) as LocationManager
                Thread(
                    SwitchedRunnable(
                        this, lm, true, 1
                    )
                ).start()


            } else {
                Toast.makeText(
                    this@MainActivity, "Internet is still disabled", Toast.LENGTH_SHORT
                ).show()
                showInternetDialog()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 101 from the notification request falls through and is ignored. For code 100, an
        // empty or denied result shows the GPS dialog.
        if (requestCode == 100) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocation(true)
            } else {
                Toast.makeText(
                    this@MainActivity, "Location permission is required", Toast.LENGTH_SHORT
                ).show()
                showGpsDialog()
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing. The public (View) signature
     * is the one an android:onClick layout attribute needs.
     */
    open fun onClick(view: View) {
        when (view.id) {
            R.id.btn_rateus -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions".toUri()
                    )
                )
            }

            // Closes the drawer through the shared companion field, not through a local view
            // lookup.
            R.id.ivDrawerClose -> drawerLayout.closeDrawer(GravityCompat.START)
            R.id.moreApp -> {
                try {
                    val devName = "Sample+Studio"
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/developer?id=$devName&hl=en".toUri()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failure to open the page shows the exception message in a toast.
            R.id.privacyPolicy -> try {
                val intent =
                    Intent(Intent.ACTION_VIEW)
                intent.data = "https://privacy-policy.example/".toUri()
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }

            // Opens the same remove-ads screen with the same "comingFrom" extra that onCreate
            // uses.
            R.id.removeAds -> {
                val intent = Intent(this, RemoveAdsActivity::class.java)
                intent.putExtra("comingFrom", "main")
                startActivity(intent)
            }

            // Shares a plain-text store link built from this app's package name, and the system
            // picks the receiving app.
            R.id.shareApp -> {
                val appPackageName = getApplicationContext().getPackageName()
                val message = "http://play.google.com/store/apps/details?id=$appPackageName"
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                shareIntent.setType("text/plain")
                startActivity(shareIntent)
            }
        }
    }

    companion object {
        lateinit var drawerLayout: DrawerLayout
    }

    final override fun onResume() {
        super.onResume()
    }

}
