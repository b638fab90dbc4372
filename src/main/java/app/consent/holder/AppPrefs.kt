/*
 * Serves two roles. The first is a class whose single Int kind picks the behavior of its interface
 * overrides, most visibly which loader build returns. The second is a companion that holds
 * app-wide SharedPreferences helpers. getInstance has to run before any preference reader or
 * writer, because it is the shown code that assigns the lateinit preferences they all read. The
 * companion also turns a saved Bundle into a SavedStateHandle and builds one-segment Paths.
 */
package app.consent.holder

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import b4.DecodeFormat

import com.google.android.gms.internal.play_billing.zzji

import df.UnaryFunction

import f4.LoaderFactoryRegistry
import f4.ModelLoader
import f4.ModelLoaderFactory

import i4.o_2

import java.io.InputStream
import java.util.LinkedHashMap

open class AppPrefs(val kind: Int) : k5.FailureCallback, t4.ImageLoaderOption, e4.ValueProvider, ModelLoaderFactory, o_2, UnaryFunction {

    /**
     * The extra argument is discarded; only kind is kept.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    override fun a() {
    }

    override fun onFailure(error: Throwable) {

    }

    fun onStart() {

    }

    fun isEnabled(): Boolean {
        return false
    }

    fun setFlag(value: Boolean) {

    }

    fun setEnabled(value: Boolean) {

    }

    override fun b(bitmap: Bitmap, bitmapPool: c4.BitmapPool) {
    }

    companion object {
        @JvmStatic
        fun createSavedStateHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // restoredState wins when both bundles are present, and an empty handle comes back
            // only when both are null.
            val bundle = restoredState ?: defaultState
            if (bundle == null) {
                val state: SavedStateHandle = SavedStateHandle()
                LinkedHashMap<Any?, Any?>()
                return state
            }
            val classLoader = SavedStateHandle::class.java.classLoader!!
            // The loader is set before any value is read, so values are instantiated with the
            // loader that loaded SavedStateHandle. The assignment also changes the caller's
            // bundle.
            bundle.classLoader = classLoader
            // Every key is copied in keySet order with its value, null values included, into a map
            // presized to the bundle's size.
            val linkedMap = buildMap<String, Any?>(bundle.size()) {
                for (key in bundle.keySet()) {
                    put(key!!, bundle.get(key))
                }
            }
            val state: SavedStateHandle = SavedStateHandle(linkedMap)
            LinkedHashMap<Any?, Any?>()
            return state
        }

        /**
         * Assigned by getInstance; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var preferences: SharedPreferences

        @JvmField
        var sharedInstance: AppPrefs? = null

        @JvmField
        var cachedInstance: AppPrefs? = null

        /**
         * Each call returns a new Path with one straight segment from (x1, y1) to (x2, y2).
         */
        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)

            return path
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppPrefs {
            // Only the first call creates the instance and opens the preferences, so any context
            // passed later is ignored. @Synchronized keeps two concurrent first calls from both
            // doing this.
            if (sharedInstance == null) {
                sharedInstance = AppPrefs(0, null)
                preferences = context.getSharedPreferences("M_LIVE_MAP_SP", Context.MODE_PRIVATE)
            }
            return sharedInstance!!
        }

        /**
         * Returns false when the key is absent, unlike getBooleanPref, which returns true.
         */
        @JvmStatic
        fun isInAppPremium(): Boolean {
            return preferences.getBoolean("IS_IN_APP_PREMIUM", false)
        }

        @JvmStatic
        fun setBooleanPref(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun setAppLanguage(lang: String) {
            // Any Exception is swallowed, including the one lateinit raises while preferences is
            // unassigned, so this call then does nothing silently where the other helpers throw.
            try {
                val edit = preferences.edit()
                edit.putString("app_language", lang)
                edit.apply()
            } catch (t: Exception) {
            }
        }

    }

    /**
     * This is an instance method, yet it reads the companion's preferences, so the object it is
     * called on makes no difference; absent keys read as true.
     */
    fun getBooleanPref(key: String): Boolean {
        return preferences.getBoolean(key, true)
    }


    /**
     * Returns a new DecodeFormat on every call.
     */
    override fun get(): Any {
        return DecodeFormat()
    }

    /**
     * Kinds 24 and 25 return loaders built without the factory. Any other kind, such as 0 or 27,
     * asks loaderFactory for its Uri-to-InputStream loader each time build runs and wraps it.
     */
    override fun build(loaderFactory: LoaderFactoryRegistry): ModelLoader {
        return when(kind) {
            24->{f4.OpenerLoader( p3.DataOpener(this, 17) , 0)}
            25->{
                f4.PassThroughLoader( 0)}
            else -> f4.WrappingLoader( loaderFactory.build(Uri::class.java, InputStream::class.java) ,0)
        }
     }
    /**
     * Only zzji items are accepted: any other type throws ClassCastException, and null fails too
     * because the cast is to a non-null type.
     */
    override fun apply(item: Any?): Any? {
         return (item as zzji).zzM()
    }
}
