/*
 * A single function object whose kind selects the job and the types that target and value are cast
 * to; a wrong type for the kind throws ClassCastException. Kinds 0 and 1 place a native ad from
 * the view model's map into an onboarding page, 2 and 3 handle a language pick, and 4 and 5 finish
 * a user save and fill the winners list. Kind 6 onward serve storage, serializer, string and
 * descriptor code. Kinds with no branch, 13 and above or negative, fall through to the descriptor
 * code at the end.
 */
package unnamed

import ui.language.LanguageAdapter
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.draderen.gps.map.location.routefinder.satelliteview.LanguagesActivity
import com.draderen.gps.map.location.routefinder.satelliteview.game.UserDetailActivity
import com.draderen.gps.map.location.routefinder.satelliteview.game.UserInfoActivity
import com.google.android.gms.ads.nativead.NativeAd
import data.PrizeItem
import java.util.Collections
import app.language.LanguageItem
import nativeads.NativeAdHelper
import com.google.firebase.firestore.QuerySnapshot
import pc.SessionData
import pc.SessionDataSerializer
import app.listeners.CountriesOrWinnersAdapter
import app.consent.holder.AppPrefs
import app.userdata.WinnersFragment

class MultiCallback(val target: Any, val kind: Int): (Any?) -> Any? {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any?): Any? {
      when (kind) {
         0 -> {
            val fragment = target as OnboardingFragment
            val ads = value as Map<Int, NativeAd?>
            // Key 0 holds this page's ad. A missing key and a null entry both take the else
            // branch, which shows the placeholder image instead.
            val ad = ads[0]
            if (ad != null) {
               NativeAdHelper.showNativeAd(ad, fragment.binding.adContainer, AdLoadCallback(fragment, 0), AdLoadCallback(fragment, 1))
            } else {
               Log.d("OnboardingFragment1", "Ad failed to load from ViewModel")
               fragment.binding.iv_surprice.visibility = View.VISIBLE
               fragment.binding.tvLoadingAd.visibility = View.GONE
            }
            return Unit
         }
         1 -> {
            val fragment = target as OnboardingFragment4
            val ads = value as Map<Int, NativeAd?>
            // The fourth onboarding page reads key 3 and uses NativeAdCallback for the success and
            // failure results.
            val ad = ads[3]
            if (ad != null) {
               NativeAdHelper.showNativeAd(ad, fragment.binding.adContainer, NativeAdCallback(fragment, 0), NativeAdCallback(fragment, 1))
            } else {
               Log.d("OnboardingFragment1", "Ad failed to load from ViewModel")
               fragment.binding.iv_surprice.visibility = View.VISIBLE
               fragment.binding.tvLoadingAd.visibility = View.GONE
            }
            return Unit
         }
         2 -> {
            val adapter = target as LanguageAdapter
            val item = value as LanguageItem
            // The code is stored in the static selectedCode before the redraw so every rebound row
            // sees the new choice; the listener runs afterwards.
            LanguageAdapter.selectedCode = item.code
            adapter.notifyDataSetChanged()
            adapter.onItemSelected.invoke(item)
            return Unit
         }
         3 -> {
            val activity = target as LanguagesActivity
            val item = value as LanguageItem
            val code = item.code
            activity.selectedLanguageCode = code
            AppPrefs.setAppLanguage(code)
            Log.i("dataCheck", "name : " + item.nameEnglish + " : selected code : " + code)
            // The native ad is reloaded only for these four English variants; any other code,
            // including plain "en", loads nothing here.
            if (activity.selectedLanguageCode == "en-US" || activity.selectedLanguageCode == "en-GB" || activity.selectedLanguageCode == "en-CA"
               || activity.selectedLanguageCode == "en-ZA") {
               Log.i("dataCheck", "native Ad Loaded called")
               activity.loadNativeAd()
            }
            return Unit
         }
         4 -> {
            val activity = target as UserDetailActivity
            Toast.makeText(activity, "Details saved with image!", Toast.LENGTH_SHORT).show()
            // The progress dialog is closed before the activity finishes and UserInfoActivity
            // takes over.
            activity.progressDialog.dismiss()
            activity.startActivity(Intent(activity, UserInfoActivity::class.java))
            activity.finish()
            return Unit
         }
         5 -> {
            val fragment = target as WinnersFragment
            val snapshot = value as QuerySnapshot
            val winners = ArrayList<PrizeItem>()
            for (document in snapshot) {
               // Missing fields default to "N/A" for name and city and to an empty string for
               // imageUrl and prize, so each document still yields a row.
               val name = document.get("name", String::class.java) ?: "N/A"
               val city = document.get("city", String::class.java) ?: "N/A"
               val imageUrl = document.get("imageUrl", String::class.java) ?: ""
               val prize = document.get("prize", String::class.java) ?: ""
               winners.add(PrizeItem(name, city, imageUrl, prize))
            }
            // The adapter is replaced on every snapshot, so the list shows the latest query result
            // in document order.
            val winnersAdapter = CountriesOrWinnersAdapter(winners)
            (fragment.binding.listView as RecyclerView).adapter = winnersAdapter
            return Unit
         }
         6 -> {
            val storage = target as zb.HeartbeatStorage
            val preferences = value as d1.MutablePreferences
            var count = 0L
            // Only set-valued entries are touched: each keeps just today's value if it had it and
            // is removed otherwise. For example, entries a = {today, yesterday} and b =
            // {yesterday} end as a = {today} with a count of 1.
            for (entry in preferences.asMap().entries) {
               if (entry.value is Set<*>) {
                  val key = entry.key as d1.PreferenceKey<Set<String>>
                  val stored = entry.value as Set<*>
                  val today = storage.formatUtcDay(System.currentTimeMillis())
                  if (stored.contains(today)) {
                     preferences.set(key, Collections.unmodifiableSet(hashSetOf(today)))
                     count += 1L
                     continue
                  }
                  preferences.remove(key)
               }
            }
            val countKey = zb.HeartbeatStorage.COUNT_KEY
            // A zero count removes the count entry rather than storing 0.
            if (count == 0L) {
               preferences.remove(countKey)
            } else {
               preferences.set(countKey, count)
            }
            return null
         }
         7 -> {
            val serializer = target as SessionDataSerializer
            val exception = value as z0.CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
            // Corrupt data is replaced by a fresh SessionData whose id comes from the serializer's
            // generator, with its other two fields null.
            return SessionData(serializer.idGenerator.generateId(null), null, null)
         }
         8 -> {
            // The marker is returned in place of calling toString on the collection itself, which
            // would recurse while the collection prints its own elements.
            return if (value === (target as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else value.toString()
         }
         9 -> {
            // For example, target "ab" and value "cd" give "abcd".
            return (target as String) + (value as String)
         }
         10 -> {
            val factory = target as (Throwable) -> Throwable
            val cause = value as Throwable
            // A created exception is only kept when it carries the original message
            return runCatching {
               // Any exception from the factory or from the check makes runCatching yield null.
               // For a cause of IOException("x"), a created exception with message "x" is kept and
               // one with message "y" is dropped.
               val created = factory(cause)
               if (cause.message != created.message && created.message != cause.toString()) null else created
            }.getOrNull()
         }
         11 -> {
            val descriptor = target as xg.SerialDescriptorImpl
            val index = value as Int
            // Yields "name: serialName" for one element; for example, name "id" with serial name
            // "kotlin.Int" gives "id: kotlin.Int". An index outside the element lists throws.
            return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName()
         }
         12 -> {
            val builder = value as xg.DescriptorBuilder
            // The builder passed in gets an empty annotation list, and the result is Unit.
            builder.annotations = emptyList()
            return Unit
         }
      }
      // Same format as kind 11, but the element descriptor comes from getElementDescriptor instead
      // of a stored list.
      val descriptor = target as zg.GeneratedDescriptor
      val index = value as Int
      return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).getSerialName()
   }
}
