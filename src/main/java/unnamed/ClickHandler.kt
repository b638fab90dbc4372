/*
 * Single click listener whose kind chooses both the behaviour and the type that target is cast to,
 * so each kind must be paired with the matching screen or the cast throws ClassCastException.
 * Kinds 0 to 2 report an onboarding page to the host, 3 applies the chosen language and routes
 * onward, 4 shows an interstitial, 5 opens MainActivity, and 6 calls fetchOneDayDiceCompleted for
 * WinnersFragment. Kinds 8, 9 and every other value act on text field end icons. Language state is
 * shared through AppPrefs and the activity's MyAppPreferences file.
 */
package unnamed

import ui.language.LanguageAdapter
import app.ads2.InterstitialAdManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import com.draderen.gps.map.location.routefinder.satelliteview.LanguagesActivity
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity
import com.draderen.gps.map.location.routefinder.satelliteview.OneScreenOnboardActivity
import com.draderen.gps.map.location.routefinder.satelliteview.game.UserInfoActivity
import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity
import com.google.android.material.datepicker.DatePickerDialogFragment
import java.util.Locale
import app.consent.holder.AppPrefs
import app.listeners.NativeAdListener
import app.userdata.ChoosePlayerFlowCallback
import app.userdata.WinnersFragment

class ClickHandler(val target: Any, val kind: Int): android.view.View.OnClickListener {
	override fun onClick(view: android.view.View?) {
      when (kind) {
         0 -> {
            // The listener is null before onAttach and after onDetach, so a click then does
            // nothing; when it is set it must be an OnBoardingScreenActivity or the cast throws.
            val value = (target as OnboardingFragment).listener
            if (value != null) {
               (value as OnBoardingScreenActivity).onPageSelected(0)
            }
            return
         }
         1 -> {
            // Kinds 1 and 2 repeat kind 0 for the second and fourth onboarding fragments,
            // reporting page 1 and page 2.
            val value = (target as OnboardingFragment2).listener
            if (value != null) {
               (value as OnBoardingScreenActivity).onPageSelected(1)
            }
            return
         }
         2 -> {
            val value = (target as OnboardingFragment4).listener
            if (value != null) {
               (value as OnBoardingScreenActivity).onPageSelected(2)
            }
            return
         }
         3 -> {
            val activity = target as LanguagesActivity
            // Written on every confirm, so language_first stays false after the first
            // confirmation.
            AppPrefs.preferences.edit().putBoolean("language_first", false).apply()
            val adapter = activity.binding.recyclerView.adapter
            // The static selectedCode is read only when the list uses LanguageAdapter, and a null
            // or empty code leaves the AppPrefs language unchanged.
            val code = if (adapter is LanguageAdapter) LanguageAdapter.selectedCode else null
            if (code != null && code.length != 0) {
               AppPrefs.setAppLanguage(code)
            }
            val languageCode = activity.selectedLanguageCode
            // The selected code is written and then read back, so a missing value falls back to
            // "en" below.
            activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit().putString("selected_language", languageCode)
               .apply()
            val sharedPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
            var language = "en"
            val stored = sharedPreferences.getString("selected_language", "en")
            if (stored != null) {
               language = stored
            }
            val locale: Locale
            // A code with a region is split on the hyphen: "en-GB" gives Locale("en", "GB") and
            // "fr" gives Locale("fr"). Only the first two parts are used.
            if (language.contains("-")) {
               val parts = language.split("-")
               locale = Locale(parts[0], parts[1])
            } else {
               locale = Locale(language)
            }
            Log.i("languageString", "language : " + language)
            // Setting the default locale and updating the resources configuration before the next
            // screen starts makes strings loaded afterwards use the new language.
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            val resources = activity.resources
            resources.updateConfiguration(configuration, resources.displayMetrics)
            Log.i("dataInfo",
               "comingType : " + activity.comingType + " : pref : "
                  + AppPrefs.getInstance(activity).getBooleanPref("is_inapp_enabled_after_language"))
            val intent: Intent
            // Onboarding follows only when the screen came from splash and is_onboarding_enabled
            // is true; every other case goes to MainActivity.
            if (activity.comingType == "splash" && AppPrefs.getInstance(activity).getBooleanPref("is_onboarding_enabled")) {
               intent = Intent(activity, OnBoardingScreenActivity::class.java)
            } else {
               intent = Intent(activity, MainActivity::class.java)
               // CLEAR_TASK with CLEAR_TOP starts MainActivity in a fresh task, so back cannot
               // return to earlier screens, and fromLanguage marks where it was opened from.
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
               intent.putExtra("fromLanguage", true)
            }
            activity.startActivity(intent)
            // Finishing also removes the language screen from the back stack when onboarding
            // follows.
            activity.finish()
            return
         }
         4 -> {
            val activity = target as OneScreenOnboardActivity
            // Both branches show the same interstitial; the pref only picks which NativeAdListener
            // kind handles the result.
            if (AppPrefs.getInstance(activity).getBooleanPref("is_inapp_enabled_after_language")) {
               InterstitialAdManager.getInstance().showInterstitial(activity, NativeAdListener(activity, 0))
            } else {
               InterstitialAdManager.getInstance().showInterstitial(activity, NativeAdListener(activity, 1))
            }
            return
         }
         5 -> {
            val activity = target as UserInfoActivity
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
            return
         }
         6 -> {
            val fragment = target as WinnersFragment
            Toast.makeText(fragment.requireActivity(), "please wait....", Toast.LENGTH_SHORT).show()
            val identifier = com.bumptech.glide.d_2.getAndroidId(fragment.requireActivity())
            com.bumptech.glide.d_2.fetchOneDayDiceCompleted(fragment.requireActivity(), ChoosePlayerFlowCallback(fragment, 1), identifier)
            return
         }
         7 -> {
            val datePicker = target as DatePickerDialogFragment
            datePicker.dismiss()
            throw NullPointerException()
         }
         8 -> {
            val delegate = target as f9.ClearTextEndIcon
            // With no edit text attached the click does nothing; otherwise the text is emptied and
            // refreshIcon updates the icon to match.
            val editText = delegate.editText
            if (editText != null) {
               editText.text?.clear()
               delegate.refreshIcon()
            }
            return
         }
         9 -> {
            (target as f9.DropdownEndIcon).toggleDropdown()
            return
         }
         else -> {
            val delegate = target as f9.PasswordToggleEndIcon
            val field = delegate.editText
            if (field != null) {
               // The cursor end is saved first because replacing the transformation method
               // re-applies the text, which can move the cursor. A value of -1 means there is no
               // selection, so nothing is restored.
               val selectionEnd = field.selectionEnd
               val current = delegate.editText
               // A masked field (PasswordTransformationMethod) becomes plain by setting null, and
               // any other state becomes masked.
               if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                  delegate.editText.transformationMethod = null
               } else {
                  delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
               }
               if (selectionEnd >= 0) {
                  delegate.editText.setSelection(selectionEnd)
               }
               delegate.refreshIcon()
            }
            return
         }
      }
   }
}
