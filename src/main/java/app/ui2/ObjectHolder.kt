/*
 * Holds two untyped slots, primary and secondary, whose runtime types are fixed by the constructor
 * called, so each method casts them and only works on an instance built for its role. The roles
 * include a SharedPreferences counter store, a key registry with type lookup, a digest-based cache
 * key hasher, transport backend discovery from service metadata, a Firebase country-list listener,
 * native ad and banner callbacks, and bitmap encode and decode helpers. The kind field picks the
 * constructor's setup and the ad branch. A cast fails with ClassCastException when a method is
 * called on an instance built for another role.
 */
package app.ui2

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import app.ads2.AdCallback
import app.home.HomeFragment
import app.signal.WrappedDelegate
import app.util.AndroidUtils
import app.ui4.ActionRunnable
import arraymaps.SmallArrayMap
import bitmappool.ArrayRecycler
import bitmappool.BitmapRecycler
import bitmapres.AnimatedImageResource
import bitmapres.BufferHolder
import bitmapres.DecodeCallbacks
import bitmapres.PooledBitmap
import com.draderen.gps.map.location.routefinder.satelliteview.CountriesListActivity
import com.draderen.gps.map.location.routefinder.satelliteview.FamousPlaces
import com.draderen.gps.map.location.routefinder.satelliteview.pojo.CountryNamesClass
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mapbox.android.telemetry.p_2
import decodeopts.DecodeSizeListener
import engine.CachedResource
import grpc.util.ListUtils
import imageres.ImageResource
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import loadcore.CacheKey
import loadcore.FileEncoder
import loadcore.LoadOptions
import lru.DigestCache
import loadutil.HexUtil
import loadutil.LoadResult
import objectpool.ReusablePool
import poolfactory.ObjectPools
import registry.RegistryEntry
import ui.language.CountryListAdapter

class ObjectHolder:FileEncoder,DecodeCallbacks,AdCallback,ValueEventListener,NativeAd.OnNativeAdLoadedListener{
    /**
     * Role selector: the Int constructor branches on it, and onNativeAdLoaded treats 13
     * differently from all other values.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Runtime type depends on the constructor, for example SharedPreferences, Context, ArrayList,
     * DigestCache, FrameLayout or ImageResource.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Partner of primary, for example a SharedPreferences.Editor, a HashMap, a ReusablePool, an
     * activity or fragment, or the lazily built backend map.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * These readers need primary to be the SharedPreferences opened by the Context constructor
     * with a level other than 28, and return 0 when the key was never written.
     */
    fun getUserFreeDiceCount(): Long {
        return (this.primary as SharedPreferences).getLong("user_free_dice_count", 0L)
    }
    fun getOneDayUserDiceCompleted(): Long {
        return (this.primary as SharedPreferences).getLong("one_day_user_dice_completed", 0L)
    }
    fun getOneDayDiceCount(): Long {
        return (this.primary as SharedPreferences).getLong("one_day_dice_count", 0L)
    }
    /**
     * The same Editor from the constructor is reused for every save, and apply() stores the value
     * in memory at once while writing to disk in the background.
     */
    fun saveOneDayUserDiceCompleted(dice: Long) {
        (this.secondary as SharedPreferences.Editor).putLong("one_day_user_dice_completed", dice)
        (this.secondary as SharedPreferences.Editor).apply()
    }
    fun saveGamePosition(position: Int) {
        (this.secondary as SharedPreferences.Editor).putInt("game_position", position)
        (this.secondary as SharedPreferences.Editor).apply()
    }
    constructor(kind:Int, primary:Any?, secondary:Any?){
        this.kind=kind
        this.primary=primary
        this.secondary=secondary
    }
    /**
     * The argument order is swapped on storage, so owner lands in secondary and view in primary;
     * the banner holder built in onDataChange relies on this to get the container into primary,
     * where clearViews casts it.
     */
    constructor(owner:Any?,view:KeyEvent.Callback?,kind:Int){
        this.kind=kind
        secondary=owner
        primary=view
    }
    constructor(p:p_2):this(ImageResource(p))
    constructor(resource:ImageResource){
        kind=1
        secondary=com.bumptech.glide.g_2(1)
        primary=resource
    }
    /**
     * Level 28 keeps the Context in primary and leaves secondary null, which createBackend reads
     * as "backend map not built yet"; any other level opens the private "preference" file and
     * keeps one Editor for it.
     */
    constructor(ctx: Context, level:Int){
        kind=level
        if(level!=28){
        this.primary=ctx.getSharedPreferences("preference", Context.MODE_PRIVATE)
        this.secondary=(this.primary as SharedPreferences).edit()}
        else{
            this.secondary=null
            primary=ctx
        }
    }
    /**
     * Kind 7 sets up the ordered key list and map used by registerKey and findAssignableTypes; 23
     * to 27 leave both slots null; any kind not listed gets the 1000-size DigestCache and 10-entry
     * holder pool that hashKey needs.
     */
    constructor(kind:Int){
        this.kind=kind
        when(kind){
            6->{
                this.primary=AtomicReference<Any?>()
                this.secondary=SmallArrayMap()
            }
            7->{
                this.primary=ArrayList<Any?>()
                this.secondary=HashMap<Any?, Any?>()
            }
            29->{
                this.secondary=HashMap<Any?, Any?>()
            }
            23, 24, 25, 26, 27->{
            }
            else->{
                this.primary=DigestCache(1000L)
                //thread-safe pool of digest holders
                this.secondary=ObjectPools.create(10, WrappedDelegate(this, 18, 0))
            }
        }
    }

    /**
     * For every kind, primary must be a FrameLayout here.
     */
    override fun clearViews(){
        when(kind){
            9, 11, 12,15,14,16, 17, 18,19, 8->{
                (primary as FrameLayout).removeAllViews()
            }
            else->{
                (primary as FrameLayout).removeAllViews()
            }
        }
    }

    override fun onAdClosed() {
    }

    /**
     * The list is cleared first so that repeated snapshots replace the countries instead of
     * appending to them; children are added in snapshot order before the adapter is built over the
     * same list.
     */
    override fun onDataChange(result: DataSnapshot) {
        (secondary as CountriesListActivity).countryNamesClassArrayList.clear()
        for (child in result.children) {
            val country = child.getValue(CountryNamesClass::class.java) as CountryNamesClass
            (secondary as CountriesListActivity).countryNamesClassArrayList.add(country)
        }
        (secondary as CountriesListActivity).countryAdapter = CountryListAdapter(
            secondary as CountriesListActivity
            , (secondary as CountriesListActivity).countryNamesClassArrayList
        )
        (primary as ProgressDialog).dismiss()
        (secondary as CountriesListActivity).gvCountryList.adapter = (secondary as CountriesListActivity).countryAdapter
        // The container is looked up after the grid gets its adapter, so the ad step runs only
        // once the list is shown and the progress dialog is gone.
        val adContainer = (secondary as CountriesListActivity).findViewById<FrameLayout>(R.id.adContainer) as FrameLayout
        if ((secondary as CountriesListActivity).showBannerAd) {
            // The callback holder uses kind 11 with the activity in secondary and the container in
            // primary, so its clearViews empties this same container.
            ListUtils.loadBanner(
                secondary as CountriesListActivity,
                adContainer,
                ObjectHolder(
                    secondary as CountriesListActivity,
                    adContainer,
                    11
                )
            )
        } else {
            // With banners turned off, any earlier ad left in the container is removed.
            adContainer.removeAllViews()
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }

    /**
     * The key must be a CachedResource holding a BitmapDrawable; its bitmap is wrapped with the
     * recycler from primary and the actual writing is delegated to the encoder in secondary.
     */
    override fun writeToFile(key: Any?, data: File?, options: LoadOptions): Boolean {
        return (secondary as FileEncoder).writeToFile(PooledBitmap(((key as CachedResource).get() as BitmapDrawable).bitmap, primary as BitmapRecycler),data,options)
    }

    override fun encode(options: LoadOptions): Int {
        return (secondary as FileEncoder).encode(options)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // Kind 13 posts the ad to the FamousPlaces UI thread through an ActionRunnable; every
        // other kind treats secondary as a HomeFragment and primary as the ad container.
        if (kind == 13) {
            (secondary as FamousPlaces).runOnUiThread(
                ActionRunnable(
                    20, this, ad
                )
            )
        } else {
            AndroidUtils.logItemSelected("main_native_loaded", "MainNativeAd", "AdMob")
            (primary as FrameLayout).visibility = View.VISIBLE

            // When fragmentHost is null nothing is inflated, so the container is made visible but
            // keeps its old content.
            if ((secondary as HomeFragment).fragmentHost != null) {
                // The inflater is created once and cached on the fragment so later ads reuse it.
                val inflater = (secondary as HomeFragment).cachedLayoutInflater
                    ?: (secondary as HomeFragment).createLayoutInflater(null).also {
                        (secondary as HomeFragment).cachedLayoutInflater = it
                    }
                // With a null parent the root's layout params are not applied; removeAllViews
                // before addView keeps at most one ad view in the container.
                val adView = inflater.inflate(R.layout.ad_unified_small, null)
                ListUtils.populateNativeAdView(ad, adView as NativeAdView)
                (primary as FrameLayout).removeAllViews()
                (primary as FrameLayout).addView(adView)
            }
        }

    }
    /**
     * Keys are kept once each, in first-registration order, and the live list is returned for the
     * caller to fill; calling registerKey("a") twice leaves the key list as ["a"] and returns the
     * same list both times.
     */
    fun registerKey(key: String):MutableList<Any?> {
        synchronized(this) {
            if (!(primary as MutableList<String>).contains(key))(primary as MutableList<String>).add(key)
            return (secondary as MutableMap<String, MutableList<Any?>>).getOrPut(key) { mutableListOf<Any?>() }
        }
    }
    /**
     * Entries stored through registerKey must be RegistryEntry objects, since this walk casts them
     * so.
     */
    fun findAssignableTypes(key: Class<*>, entry: Class<*>):ArrayList<Any?>{
        synchronized(this) {
            val resourceClasses: ArrayList<Any?> = ArrayList()
            (primary as List<String>).forEach { k ->
                (secondary as Map<String, List<RegistryEntry>>)[k]?.forEach { registered ->
                    if (registered.dataClass.isAssignableFrom(key) && entry.isAssignableFrom(registered.resourceClass))if (!resourceClasses.contains(registered.resourceClass))resourceClasses.add(registered.resourceClass)
                }
            }
            return resourceClasses
        }
    }
    /**
     * A cached key is returned straight away; on a miss the digest is computed with a pooled
     * holder, and either way the result is put back into the cache under its lock.
     */
    fun hashKey(key:CacheKey): String? {
        var safeKey: String?
        synchronized(primary as DigestCache){
            safeKey=(primary as DigestCache).get(key) as String?
        }
        if(safeKey==null){
            val pooled = (secondary as ReusablePool).acquire()
            com.bumptech.glide.d_2.checkNotNull(pooled)
            val digestHolder = pooled as DigestHolder
            // The finally block returns the holder to the pool even when updateDigest or digest
            // throws, so failures do not drain the 10-entry pool.
            try {
                key.updateDigest(digestHolder.messageDigest)
                val digest = digestHolder.messageDigest.digest()
                val chars = HexUtil.digestChars
                // hex-encode the digest into the shared character buffer
                synchronized(chars) {
                    for (i in digest.indices) {
                        // toInt() sign-extends, so the 0xff mask is needed before the shift: byte
                        // 0xA7 becomes -89, masked to 167, whose high nibble is 10 and low nibble
                        // 7, picking HEX_DIGITS[10] and HEX_DIGITS[7].
                        val value = digest[i].toInt()
                        val index = i * 2
                        val hexDigits = HexUtil.HEX_DIGITS
                        chars[index] = hexDigits[(value and 0xff) ushr 4]
                        chars[index + 1] = hexDigits[value and 0xf]
                    }
                    safeKey = String(chars)
                }
            }finally {
                (secondary as ReusablePool).release(digestHolder)
            }
        }
        synchronized(primary as DigestCache) {
            (primary as DigestCache).put(key,safeKey)
            return safeKey
        }
    }

    /**
     * Returns a backend factory corresponding to `name` or null if not found.
     */
    fun createBackend(name: String?): CctBackendFactory? {
        // The map is built on the first call only and kept in secondary; this needs the Context
        // constructor with level 28.
        if (secondary == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w(TAG, "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w(TAG, "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.w(TAG, "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            if (bundle == null) {
                Log.w(TAG, "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count; "backend:Foo" = "
                // one ,two,, " yields one→Foo and two→Foo, empty parts are dropped, and a name
                // listed under two keys keeps whichever key is iterated last.
                for (metaKey in bundle.keySet()) {
                    val value = bundle.get(metaKey)
                    if (value is String && metaKey.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Removes leading and trailing characters at or below space, as Java's
                            // String.trim does.
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = metaKey.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // An unknown name, or any name when the metadata could not be read, returns null without
        // trying reflection.
        val className: String? = (secondary as Map<String?, String?>)[name]
        if (className == null) {
            return null
        }
        return try {
            // The class needs a no-argument constructor; a class that is not a CctBackendFactory
            // makes asSubclass throw ClassCastException, which none of the catches below handle.
            Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (ex: ClassNotFoundException) {
            Log.w(
                TAG,
                String.format("Class %s is not found.", *arrayOf<Any?>(className)),
                ex
            )
            // Each reflective failure is logged with the class name and reported to the caller as
            // null.
            null
        } catch (ex: IllegalAccessException) {
            Log.w(
                TAG,
                String.format("Could not instantiate %s.", *arrayOf<Any?>(className)),
                ex
            )
            null
        } catch (ex: InstantiationException) {
            Log.w(
                TAG,
                String.format("Could not instantiate %s.", *arrayOf<Any?>(className)),
                ex
            )
            null
        } catch (ex: NoSuchMethodException) {
            Log.w(
                TAG,
                String.format("Could not instantiate %s", *arrayOf<Any?>(className)),
                ex
            )
            null
        } catch (ex: InvocationTargetException) {
            Log.w(
                TAG,
                String.format("Could not instantiate %s", *arrayOf<Any?>(className)),
                ex
            )
            null
        }
    }

    /**
     * Without a recycler the array has exactly the requested size; with one, the array is taken
     * from the ArrayRecycler.
     */
    fun allocateBuffer(size: Int):ByteArray {
        val `object`: Any = if (secondary == null) {
            ByteArray(size)
        } else {
            (secondary as ArrayRecycler).get(size, ByteArray::class.java)
        }
        return `object` as ByteArray
    }
    override fun deliverBitmap(result:Bitmap?, callback:BitmapRecycler){
        // When the LoadResult holds an exception, the decoded bitmap goes back to the recycler
        // before the exception is rethrown; without an exception nothing happens.
        val exception:IOException? = (secondary as LoadResult).exception
        if(exception!=null){
            if (result != null) {
                callback.put(result)
            }
            throw(exception)
        }
    }
    override fun reset() {
        // The limit is set under the holder's own lock.
        synchronized(primary as BufferHolder) {
            (primary as BufferHolder).markLimit = (primary as BufferHolder).buffer.size
        }
    }

    companion object{
        /**
         * Log tag for the warnings written by createBackend.
         */
        private const val TAG = "BackendRegistry"

        @JvmStatic
        fun decodeAnimated(source:ImageDecoder.Source, requestedWidth:Int, requestedHeight:Int, options:LoadOptions): AnimatedImageResource{
            val sizeListener=DecodeSizeListener(
                requestedWidth,requestedHeight,options)
            val result:Drawable=ImageDecoder.decodeDrawable(source, sizeListener)
            return (when(result){
                is AnimatedImageDrawable->AnimatedImageResource(result,2)
                else->{
                    throw IOException(
                        "Received unexpected drawable type for animated image, failing: " + result)
                }
            })
        }
    }


}
