/*
 * Gathers static helpers used by unrelated parts of the app. Three RecyclerView scrollbar
 * calculations share the same zero guards, and the offset calculation borrows countItemsBefore for
 * its item count. File helpers chain together: copyRawResourceToFile opens a stream, hands it to
 * copyStreamToFile, then closes it through closeQuietly. buildGlideRegistry assembles a fresh
 * image registry and uses AppPrefs instances of kinds 24, 25 and 27 as three of its loader
 * factories. The shared state is the lateinit analytics field, which must be assigned before
 * logItemSelected runs, and the volatile mobileAdsService cache.
 */
package app.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import app.consent.holder.AppPrefs

import com.google.android.gms.internal.ads.zzbot
import com.google.firebase.analytics.FirebaseAnalytics


import app.ads.binder.MobileAdsService
import app.ads.binder.NullChecks

import i4.VideoFrameDecoder

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import androidx.appcompat.widget.ResourceManagerInternal

import java.util.Objects
import kotlin.reflect.KClass

abstract class AndroidUtils {
    companion object {


        @JvmField
        val csiVideoMetric = f7.MetricFlag("additional_video_csi", 1L)
        /**
         * Holds the very csiVideoMetric object as its only element, so both names refer to one
         * flag.
         */
        @JvmField
        val csiVideoMetrics = arrayOf(csiVideoMetric)

        /**
         * Zero when the layout has no children, state.itemCount is 0 or either view is null. Otherwise
         * forward mode counts adapter positions and reverse mode uses helper measurements.
         */
        @JvmStatic
        fun computeItemsBetween(
            state: RecyclerView.State, helper: OrientationHelper,  startChild: View?, endChild: View?,
            layoutManager: RecyclerView.LayoutManager, reverse: Boolean): Int {
            // Reverse mode measures pixels instead of positions. A decorated start of 100 for
            // startChild and a decorated end of 900 for endChild give 800, which is cut to 600
            // when the total space is 600.
            return when {    layoutManager.childCount == 0  || state.itemCount == 0 || startChild ==null || endChild ==null-> 0
                // Forward mode counts positions inclusively and ignores which child comes first:
                // positions 7 and 3 give |3 - 7| + 1 = 5.
                !reverse -> {  abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1}
                else -> { val extent = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
                    // The result never exceeds helper.getTotalSpace(), however far apart the two views are.
                    min(helper.getTotalSpace(), extent)
                }
            }
        }


        /**
         * Same zero cases as computeItemsBetween. Forward mode returns state.itemCount unchanged.
         */
        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerView.State, helper: OrientationHelper,  startChild: View?, endChild: View?,
            layoutManager: RecyclerView.LayoutManager, reverse: Boolean): Int {
            // Reverse mode estimates the full content length in pixels from the average item size
            // across the visible span.
            return when {    layoutManager.childCount == 0  || state.itemCount == 0 ||  startChild ==null || endChild ==null-> 0
                // Forward mode reports the extent in whole items, e.g. 200 for a 200-item adapter.
                // This matches the item count that computeScrollOffset returns in the same mode.
                !reverse -> { state.itemCount}
                else -> {
                    // The divisor is at least 1, so passing the same view as both children does
                    // not divide by zero.
                    val extent = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
                    // Float division keeps the fractional per-item size: an extent of 505 over
                    // positions 0 to 9 gives 50.5, and with state.itemCount of 200 the result is 10100;
                    // integer division would give 10000.
                    val itemSize = extent / (abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1).toFloat()
                    (itemSize * state.itemCount).toInt()
                }
            }
        }

        /**
         * Reports how far the list has scrolled, in the units computeScrollExtent uses for the
         * same reverse flag: items in forward mode, estimated pixels in reverse mode.
         * reverseLayout only decides which end countItemsBefore counts from.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: RecyclerView.State, helper: OrientationHelper,  startChild: View?, endChild: View?,
            layoutManager: RecyclerView.LayoutManager, reverse: Boolean, reverseLayout: Boolean): Int {
            return when {    layoutManager.childCount == 0  || state.itemCount == 0 || startChild ==null || endChild ==null-> 0

                reverse -> {
                    val itemsBefore = countItemsBefore(reverseLayout, layoutManager, startChild, endChild, state)
                    // Unlike the other two calculations, this extent is an absolute value, so a
                    // startChild laid out after endChild still yields a positive size per item.
                    val extent = abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
                    val endPosition = layoutManager.getPosition(endChild)
                    val startPosition =  layoutManager.getPosition(startChild)
                    // The padding term adds how far startChild's edge sits before the padded
                    // start. With a start-after-padding of 16 and a decorated start of -30 it adds
                    // 46, turning 1000 into 1046.
                    val positionSpan = abs(startPosition - endPosition)
                    // Example: 20 items before, an extent of 500 over 10 positions gives 20 * 50 =
                    // 1000, plus helper.getStartAfterPadding() - helper.getDecoratedStart(startChild); Math.round then gives the nearest
                    // Int.
                    Math.round(itemsBefore * (extent.toFloat() / (positionSpan + 1)) + (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)))
                }
                else -> countItemsBefore(reverseLayout, layoutManager, startChild, endChild, state)
            }
        }

        /**
         * Counts the adapter items outside the visible span on the side the scroll is measured
         * from: with reverseLayout, those after the larger position, otherwise those before the
         * smaller.
         */
        private fun countItemsBefore(
            reverseLayout: Boolean,
            layoutManager: RecyclerView.LayoutManager,
            startChild: View,
            endChild: View,
            state: RecyclerView.State
        ):Int{
            val startPosition = layoutManager.getPosition(startChild)
            val endPosition = layoutManager.getPosition(endChild)
            // Example with 100 items and visible positions 40 and 49: reverseLayout gives 100 - 49
            // - 1 = 50, otherwise min(40, 49) = 40.
            return if (reverseLayout) {
                    // max keeps the count non-negative when the larger position is at or past
                    // itemCount: 50 items with position 50 give -1, clamped to 0.
                    max(0, state.itemCount - max(startPosition, endPosition) - 1) }
            else{
                    // A position of -1 would make the minimum -1, which max clamps to 0.
                    max(0, min(startPosition, endPosition)) }

        }


        /**
         * Logs under an event name equal to itemId, with item_id, item_name and content_type as
         * parameters, so each distinct id becomes its own event name.
         */
        @JvmStatic
        fun logItemSelected(itemId: String, itemName: String, contentType: String) {

            val bundle = Bundle()
            bundle.putString("item_id", itemId)
            bundle.putString("item_name", itemName)
            bundle.putString("content_type", contentType)
            analytics.logEvent(itemId, bundle)
        }

        /**
         * lateinit: reading it before assignment throws UninitializedPropertyAccessException, so
         * it must be set before the first logItemSelected call.
         */
        lateinit var analytics: FirebaseAnalytics

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? {
           // Delegates to the ResourceManagerInternal instance returned by get(), passing the
           // context and resource id unchanged.
           return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Null is ignored and an IOException from close is swallowed, but any other exception
            // still reaches the caller.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignore: IOException) {
                }
            }
        }

        /**
         * Volatile, so the unlocked first read in getMobileAds sees a value that another thread
         * wrote inside the lock.
         */
        @Volatile
        @JvmField
        var mobileAdsService: MobileAdsService? = null

        @JvmStatic
        fun getMobileAds(context: Context): MobileAdsService? {
            // Double-checked: the lock on the AndroidUtils class is taken only while the cache is
            // null. The second check inside the lock stops two threads from both loading.
            return mobileAdsService ?: synchronized(AndroidUtils::class.java) {
                // If load returns null, the cache stays null and the next call loads again with
                // its own context. Once a value is cached, later contexts are ignored.
                mobileAdsService ?: run {
                    val adsLoader = f6.MobileAdsServiceLoader(f6.AdsClientHolder
                        .INSTANCE.client,context,zzbot())
                    (adsLoader.load(context, false) as MobileAdsService?).also { mobileAdsService = it }
                }
            }
        }

        @JvmStatic
        fun createTempFile(context: Context): File? {
            val cacheDir: File? = context.cacheDir
            // A null cache directory returns null before any name is tried.
            if (cacheDir == null) return null
            // Names take the form .font<pid>-<tid>-<i>; with pid 1234 and tid 1240 the first try
            // is .font1234-1240-0.
            val fontFileNamePrefix =
                StringBuilder().append( ".font" ).append(Process.myPid()).append("-")
                    .append(Process.myTid()).append("-").toString()
            // Tries suffixes 0 through 99. createNewFile returns false for an existing name, so
            // the first free name wins, and null follows when all 100 are taken or throw
            // IOException.
            for (i in 0..99) {
                val fontFile = File(cacheDir, fontFileNamePrefix + i)
                try {
                    // The created file is left on disk; deleting it is up to the caller.
                    if (fontFile.createNewFile()) return fontFile
                } catch (e: IOException) {
                    // ignore
                }
            }
            return null
        }


        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {

            // Returns null when the provider gives no descriptor, or when opening or mapping
            // throws IOException, FileNotFoundException included; other exceptions propagate.
            return try {
                // The whole file, from offset 0 to the channel size, is mapped read-only. Both use
                // blocks then close the stream and the descriptor, and a mapping stays valid after
                // its channel closes.
                context.contentResolver.openFileDescriptor(uri, "r", null)
                    ?.use { fd -> FileInputStream(fd.fileDescriptor).use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size()) } }
            } catch (e: IOException) {
                 null
            }
        }

        /**
         * Copies the raw resource with the given id into the file.
         */
        @JvmStatic
        fun copyRawResourceToFile(dest: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                // An unknown id throws from openRawResource before stream is assigned, so the
                // finally step closes nothing and the exception propagates.
                stream = resources.openRawResource(id)
                return AndroidUtils.copyStreamToFile(dest, stream)
            } finally {
                // The stream is closed here rather than in copyStreamToFile, which leaves its
                // input open.
                closeQuietly(stream)
            }
        }

        /**
         * Writes the stream into the file, replacing its contents.
         */
        @JvmStatic
        fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
            // Permits disk writes on this thread for the copy, so a thread policy that would flag
            // them stays quiet. The old policy is restored in finally.
            val policyOld = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                // false truncates any existing content instead of appending to it.
                out = FileOutputStream(file, false)
                // Copies in 1024-byte chunks; a read that returns 0 writes nothing and loops
                // again.
                val buffer = ByteArray(1024)
                var readLen: Int
                while (true) {
                    readLen = inputStream.read(buffer)
                    // -1 marks the end of the stream, the only way out of the loop other than an
                    // exception.
                    if (readLen == -1) break
                    out.write(buffer, 0, readLen)
                }
                return true
            } catch (e: IOException) {
                Log.e(TAG, "Error copying resource contents to temp file: " + e.message)
                // On failure false is returned, and the file may hold a partial copy, since it is
                // not deleted.
                return false
            } finally {
                // The file is closed before the old policy returns, so closing also runs under the
                // relaxed policy.
                closeQuietly(out)
                StrictMode.setThreadPolicy(policyOld)
            }
        }


        /**
         * Builds a new registry on every call from the loader's bitmap pool, decode options,
         * context and experiments. It registers header parsers, data encoders, decoders, loaders,
         * rewinders and transcoders, each keyed by data and resource type.
         */
        @JvmStatic
        fun buildGlideRegistry(
            glide: com.bumptech.glide.ImageLoader,
            components: List<*>
        ): com.bumptech.glide.ImageRegistry {
            val bitmapPool = glide.bitmapPool
            val context = glide.glideContext
            val applicationContext = context.getApplicationContext()
            val experiments = context.experiments
            val registry = com.bumptech.glide.ImageRegistry()
            val defaultHeaderParser = i4.DefaultImageHeaderParser()
            // Header parsers are appended while holding the list's lock: the default parser first,
            // the Exif parser second.
            synchronized(registry.imageHeaderParsers) {
                registry.imageHeaderParsers.items.add(defaultHeaderParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            val exifHeaderParser = i4.ExifInterfaceImageHeaderParser()
            synchronized(registry.imageHeaderParsers) {
                registry.imageHeaderParsers.items.add(exifHeaderParser)
            }
            val resources = applicationContext.getResources()
            // Read after both parsers are added, so every decoder built from this list sees both.
            val imageHeaderParsers = registry.getImageHeaderParsers()
            val defaultDecodeOptions = glide.defaultDecodeOptions
            val byteBufferGifDecoder = k4.ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, defaultDecodeOptions)
            val parcelVideoDecoder = VideoFrameDecoder(bitmapPool, b9.e_2(29))
            // This one streamDownsampler backs the Bitmap decoders of the else branch below and
            // the ParcelFileDescriptor decoder, so they share its parsers, display metrics and
            // pool.
            val streamDownsampler = i4.Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, defaultDecodeOptions)
            val streamBitmapDecoder: z3.ResourceDecoder
            val byteBufferBitmapDecoder: z3.ResourceDecoder

            // When experiments has an entry keyed by ImageDecoderExperiment, both Bitmap decoders
            // come from i4.PlatformBitmapDecoder; otherwise both wrap the same streamDownsampler.
            if (experiments.enabled.containsKey(com.bumptech.glide.ImageDecoderExperiment::class.java)) {
                streamBitmapDecoder = i4.PlatformBitmapDecoder(1)
                byteBufferBitmapDecoder = i4.PlatformBitmapDecoder(0)
            } else {
                byteBufferBitmapDecoder = i4.DownsamplingBitmapDecoder(streamDownsampler, 0)
                streamBitmapDecoder = i4.a_2(2, streamDownsampler, defaultDecodeOptions)
            }
            // The same animated-image decoder class is registered twice, with argument 1 for
            // InputStream and 0 for ByteBuffer, both producing Drawable in the Animation bucket.
            registry.registerDecoder(j4.AnimatedImageDecoder(d4.j_2( 4, imageHeaderParsers, defaultDecodeOptions), 1), InputStream::class.java, Drawable::class.java, "Animation")
            registry.registerDecoder(j4.AnimatedImageDecoder(d4.j_2( 4, imageHeaderParsers, defaultDecodeOptions), 0), ByteBuffer::class.java, Drawable::class.java, "Animation")
            val resourceDrawableDecoder = j4.ResourceDrawableDecoder(applicationContext)
            val bitmapEncoder = i4.BitmapEncoder(defaultDecodeOptions)
            val bitmapBytesTranscoder = h.h_2( 4)
            val gifBytesTranscoder = l4.a_2(0)
            val contentResolver = applicationContext.contentResolver
            val byteBufferSourceEncoder = zb.e_2(24)
            // Data encoders are added under the list's lock, like the header parsers: one for
            // ByteBuffer, then one for InputStream.
            synchronized(registry.dataEncoders) {
                registry.dataEncoders.items.add(n4.EncoderEntry(ByteBuffer::class.java, byteBufferSourceEncoder))
            }
            val streamSourceEncoder = f.a_2(defaultDecodeOptions, 21)
            synchronized(registry.dataEncoders) {
                registry.dataEncoders.items.add(n4.EncoderEntry(InputStream::class.java, streamSourceEncoder))
            }
            // Whichever pair the experiment check chose is registered here for
            // ByteBuffer-to-Bitmap and InputStream-to-Bitmap.
            registry.registerDecoder(byteBufferBitmapDecoder, ByteBuffer::class.java, Bitmap::class.java, "Bitmap")
            registry.registerDecoder(streamBitmapDecoder, InputStream::class.java, Bitmap::class.java, "Bitmap")
            val fingerprint = Build.FINGERPRINT
            // When Build.FINGERPRINT equals robolectric, ParcelFileDescriptor-to-Bitmap decoding
            // through the downsampler is skipped. The later identical test also skips one
            // rewinder.
            if ("robolectric" != fingerprint) {
                registry.registerDecoder(i4.DownsamplingBitmapDecoder(streamDownsampler, 1),
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    "Bitmap"
                )
            }
            // AssetFileDescriptor and ParcelFileDescriptor each get a VideoFrameDecoder.
            // parcelVideoDecoder is the second ParcelFileDescriptor-to-Bitmap decoder, or the only
            // one when the fingerprint check skips the first.
            registry.registerDecoder(VideoFrameDecoder(bitmapPool, b9.e_2(null as android.support.v4.media.session.a_2?)), AssetFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            registry.registerDecoder(parcelVideoDecoder, ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            registry.registerLoader(Bitmap::class.java, Bitmap::class.java, f4.PassThroughLoaderFactory.INSTANCE)
            registry.registerDecoder(i4.PassThroughDecoder(0), Bitmap::class.java, Bitmap::class.java, "Bitmap")
            registry.registerResourceEncoder(Bitmap::class.java, bitmapEncoder)
            // The three BitmapDrawable decoders wrap the exact Bitmap decoder objects registered
            // above, so the experiment switch governs them as well.
            registry.registerDecoder(i4.a_2(resources, byteBufferBitmapDecoder), ByteBuffer::class.java, BitmapDrawable::class.java, "BitmapDrawable")
            registry.registerDecoder(i4.a_2(resources, streamBitmapDecoder), InputStream::class.java, BitmapDrawable::class.java, "BitmapDrawable")
            registry.registerDecoder(i4.a_2( resources, parcelVideoDecoder), ParcelFileDescriptor::class.java, BitmapDrawable::class.java, "BitmapDrawable")

            // BitmapDrawable encoding reuses bitmapEncoder, the same object registered for Bitmap.
            registry.registerResourceEncoder(BitmapDrawable::class.java, d4.j_2(2, bitmapPool, bitmapEncoder ))

            // byteBufferGifDecoder is handed to the InputStream GIF decoder and is also registered
            // directly for ByteBuffer just below.
            registry.registerDecoder(k4.StreamGifDecoder( imageHeaderParsers ,byteBufferGifDecoder, defaultDecodeOptions),

                InputStream::class.java, k4.GifDrawable::class.java, "Animation")

            registry.registerDecoder(byteBufferGifDecoder, ByteBuffer::class.java, k4.GifDrawable::class.java, "Animation")
            registry.registerResourceEncoder(k4.GifDrawable::class.java, k4.d_2( 0))
            // GifDecoder models pass through unchanged and are then decoded into Bitmap frames
            // using the shared pool.
            registry.registerLoader(y3.GifDecoder::class.java, y3.GifDecoder::class.java, f4.PassThroughLoaderFactory.INSTANCE)
            registry.registerDecoder(i4.GifFrameBitmapDecoder( bitmapPool),

                y3.GifDecoder::class.java, Bitmap::class.java, "Bitmap")

            // Uri models reach Drawable through resourceDrawableDecoder and reach Bitmap through a
            // decoder built on it, both in the legacy_append bucket.
            registry.registerDecoder(resourceDrawableDecoder, Uri::class.java, Drawable::class.java, "legacy_append")
            registry.registerDecoder( i4.a_2( 1, resourceDrawableDecoder, bitmapPool  ),

                Uri::class.java, Bitmap::class.java, "legacy_append")

            registry.registerRewinder(com.bumptech.glide.load.data.DataRewinderFactory(2))
            // Kind 25 makes AppPrefs.build return its fixed f4.PassThroughLoader, ignoring the factory.
            registry.registerLoader(File::class.java, ByteBuffer::class.java,  AppPrefs(25, null)   )

            // The same FileLoaderFactory class serves File-to-InputStream with argument 1 and
            // File-to-ParcelFileDescriptor with argument 0.
            registry.registerLoader(File::class.java, InputStream::class.java,  ba.FileLoaderFactory(1)   )

            registry.registerDecoder(i4.PassThroughDecoder(2), File::class.java, File::class.java, "legacy_append")

            registry.registerLoader(File::class.java, ParcelFileDescriptor::class.java,  ba.FileLoaderFactory(0)   )

            registry.registerLoader(File::class.java, File::class.java, f4.PassThroughLoaderFactory.INSTANCE)
            // StreamRewinderFactory gets the default decode options. It joins the
            // DataRewinderFactory(2) registered earlier, and DataRewinderFactory(1) follows unless
            // the fingerprint check skips it.
            registry.registerRewinder(com.bumptech.glide.load.data.StreamRewinderFactory(defaultDecodeOptions))

            if ("robolectric" != fingerprint) {
                registry.registerRewinder(com.bumptech.glide.load.data.DataRewinderFactory(1))
            }
            val urlLoaderFactory = u2.f_2(applicationContext, 1)
            val assetFileDescriptorFactory = g1.p_2(applicationContext, 1)

            val resourceOpener = f4.i_2( applicationContext, 0)

            // Each integer loader is registered twice: once for Integer.TYPE, the primitive int
            // class, and once for Int::class.javaObjectType, which is java.lang.Integer. Both
            // class objects therefore get entries.
            registry.registerLoader(Integer.TYPE, InputStream::class.java, urlLoaderFactory)
            registry.registerLoader(Int::class.javaObjectType, InputStream::class.java, urlLoaderFactory)
            registry.registerLoader(Integer.TYPE, AssetFileDescriptor::class.java, assetFileDescriptorFactory)
            registry.registerLoader(Int::class.javaObjectType, AssetFileDescriptor::class.java, assetFileDescriptorFactory)
            registry.registerLoader(Integer.TYPE, Drawable::class.java, resourceOpener)
            registry.registerLoader(Int::class.javaObjectType, Drawable::class.java, resourceOpener)
            // Uri-to-InputStream receives eight registrations across this method, one of them only
            // on API 29 and later.
            registry.registerLoader(Uri::class.java, InputStream::class.java, u2.f_2( applicationContext, 2) )

            registry.registerLoader(Uri::class.java, AssetFileDescriptor::class.java,  f4.i_2( applicationContext, 1))

            val assetIdLoader = p3.DataOpener( resources, 19)

            val assetIdFileDescriptorFactory = jc.c_2( resources,21

            )

            val resourceUriLoader = f4.c0_2(resources, 0)

            // These three integer pairs repeat the int and Integer double registration for Uri,
            // AssetFileDescriptor and InputStream targets.
            registry.registerLoader(Int::class.javaObjectType, Uri::class.java, assetIdLoader)
            registry.registerLoader(Integer.TYPE, Uri::class.java, assetIdLoader)
            registry.registerLoader(Int::class.javaObjectType, AssetFileDescriptor::class.java, assetIdFileDescriptorFactory)
            registry.registerLoader(Integer.TYPE, AssetFileDescriptor::class.java, assetIdFileDescriptorFactory)
            registry.registerLoader(Int::class.javaObjectType, InputStream::class.java,  resourceUriLoader)
            registry.registerLoader(Integer.TYPE, InputStream::class.java, resourceUriLoader)

            // Two separate instances built with the same argument 20: one registered for String
            // models, one for Uri models.
            val stringLoader = f.a_2( 20)
            registry.registerLoader(String::class.java, InputStream::class.java, stringLoader)
            val uriLoader = f.a_2( 20)
            registry.registerLoader(Uri::class.java, InputStream::class.java, uriLoader)

            // Kind 27 reaches the default branch of AppPrefs.build, which wraps the factory's
            // Uri-to-InputStream loader.
            val stringUriLoader = AppPrefs(27 ,null)
            registry.registerLoader(String::class.java, InputStream::class.java, stringUriLoader)
            registry.registerLoader(String::class.java, ParcelFileDescriptor::class.java, zb.e_2(26))
            registry.registerLoader(String::class.java, AssetFileDescriptor::class.java, b9.e_2(26))
            // The application's AssetManager backs both an InputStream loader and an
            // AssetFileDescriptor loader for Uri models, each built with 19.
            registry.registerLoader(Uri::class.java, InputStream::class.java, f.a_2( applicationContext.assets, 19))
            val assetUriLoader = jc.c_2( applicationContext.assets, 19)
            registry.registerLoader(Uri::class.java, AssetFileDescriptor::class.java, assetUriLoader)
            val resourceLoader = g1.p_2(applicationContext,2)
            registry.registerLoader(Uri::class.java, InputStream::class.java, resourceLoader)

            val resourceStreamLoader = f4.i_2(applicationContext,2)
            registry.registerLoader(Uri::class.java, InputStream::class.java,resourceStreamLoader)
            // Only on API 29 (Q) and later: one MediaStoreLoaderFactory class, with 1 for
            // InputStream and 0 for ParcelFileDescriptor.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                val mediaStoreStreamLoaderFactory = db.MediaStoreLoaderFactory( applicationContext,1)
                registry.registerLoader(Uri::class.java, InputStream::class.java, mediaStoreStreamLoaderFactory)

                val mediaStoreFileDescriptorLoaderFactory = db.MediaStoreLoaderFactory( applicationContext,0)
                registry.registerLoader(Uri::class.java, ParcelFileDescriptor::class.java, mediaStoreFileDescriptorLoaderFactory)
            }

            // The application's ContentResolver backs one Uri loader each for InputStream,
            // ParcelFileDescriptor and AssetFileDescriptor.
            val contentFileLoader = jc.c_2(contentResolver,22)

            val defaultFileLoader = ea.ContentLoaderFactory(contentResolver, 20, 0)

            val contentAssetFileDescriptorFactory = p3.DataOpener( contentResolver,20)

            registry.registerLoader(Uri::class.java, InputStream::class.java, contentFileLoader)
            registry.registerLoader(Uri::class.java, ParcelFileDescriptor::class.java,  defaultFileLoader)
            registry.registerLoader(Uri::class.java, AssetFileDescriptor::class.java,  contentAssetFileDescriptorFactory)
            registry.registerLoader(Uri::class.java, InputStream::class.java,  b9.e_2(27))
            // URL models, Uri-to-File and UrlModel models each get a single loader.
            registry.registerLoader(URL::class.java, InputStream::class.java,  zb.e_2(27))
            registry.registerLoader(Uri::class.java, File::class.java, j.MediaStoreFileLoaderFactory(applicationContext))
            val glideUrlLoader = f.a_2( 22)
            registry.registerLoader(f4.UrlModel::class.java, InputStream::class.java, glideUrlLoader)
            // Kind 24 makes AppPrefs.build return its fixed f4.OpenerLoader.
            registry.registerLoader(ByteArray::class.java, ByteBuffer::class.java, AppPrefs(24,null))
            // ByteArray reaches InputStream through b9.e_2(24), while ByteArray-to-ByteBuffer goes
            // through the kind-24 AppPrefs just above.
            registry.registerLoader(ByteArray::class.java, InputStream::class.java,   b9.e_2(24) )

            // Pass-through entries let Uri and Drawable models, and Drawable data, reach the same
            // type unchanged.
            registry.registerLoader(Uri::class.java, Uri::class.java,  f4.PassThroughLoaderFactory.INSTANCE)
            registry.registerLoader(Drawable::class.java, Drawable::class.java, f4.PassThroughLoaderFactory.INSTANCE)

            registry.registerDecoder(i4.PassThroughDecoder(1), Drawable::class.java, Drawable::class.java, "legacy_append")
            // Transcoders come next: Bitmap to BitmapDrawable, then three to ByteArray. The
            // Drawable one is built from the Bitmap and GIF byte transcoders, and GifDrawable
            // reuses gifBytesTranscoder itself.
            registry.registerTranscoder(Bitmap::class.java, BitmapDrawable::class.java,  f4.c0_2( resources, 1))
            registry.registerTranscoder(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)
            registry.registerTranscoder( Drawable::class.java, ByteArray::class.java, com.mapbox.android.telemetry.p_2(bitmapPool,bitmapBytesTranscoder,gifBytesTranscoder, 18 ))
            registry.registerTranscoder(k4.GifDrawable::class.java, ByteArray::class.java, gifBytesTranscoder)
            // One VideoFrameDecoder serves both the ByteBuffer-to-Bitmap entry and, wrapped with
            // resources, the ByteBuffer-to-BitmapDrawable entry.
            val byteBufferVideoDecoder =
                 VideoFrameDecoder(
                    bitmapPool,
                    zb.e_2(28)
                )

            registry.registerDecoder(byteBufferVideoDecoder, ByteBuffer::class.java, Bitmap::class.java, "legacy_append")
            registry.registerDecoder(
                 i4.a_2(
                    resources,
                     byteBufferVideoDecoder
                ), ByteBuffer::class.java, BitmapDrawable::class.java, "legacy_append"
            )
            // Any supplied component ends the registration with an exception.
            val iterator = components.iterator()
            if (iterator.hasNext()) {
                NullChecks.checkNotNull(iterator.next())
                throw NullPointerException()
            }

            // A new registry is returned each call; nothing is cached between calls.
            return registry
        }

        @JvmStatic
        fun <VM : ViewModel> createViewModelFactory(owner: Fragment, clazz: KClass<VM>, storeProducer: () -> Any?, creationExtras: () -> Any?,
            factory: () -> Any?
        ):ViewModelLazy<VM>{
            // Arguments are reordered because ViewModelLazy takes the factory producer before the
            // extras producer. No ViewModel is created until the lazy's value is first read.
            return ViewModelLazy(clazz,storeProducer,factory, creationExtras)
        }

        /**
         * Delegates with its arguments in the same order, so both names return the same kind of
         * lazy.
         */
        @JvmStatic
        fun <VM : ViewModel> createViewModelLazy(owner: Fragment, clazz: KClass<VM>, storeProducer: () -> Any?, creationExtras: () -> Any?,
            factory: () -> Any?
        ): ViewModelLazy<VM> = createViewModelFactory(owner, clazz, storeProducer, creationExtras, factory)

        /**
         * Tag for the error log that copyStreamToFile writes when copying fails.
         */
        private const val TAG = "TypefaceCompatUtil"

        /**
         * Deep comparison. Two nulls are equal and one null is not. Nested bundles are compared
         * recursively, arrays element by element with Objects.equals, and other values with equals.
         */
        @JvmStatic
        fun bundlesEqual(bundle: Bundle?, bundle2: Bundle?): Boolean {
            if (bundle == null || bundle2 == null) {
                return bundle == null && bundle2 == null
            }
            // Equal sizes, plus every key of bundle being found in bundle2, mean the key sets
            // match, so bundle2 needs no second pass.
            if (bundle.size() != bundle2.size()) {
                return false
            }
            for (key in bundle.keySet()) {
                if (!bundle2.containsKey(key)) {
                    return false
                }
                val obj = bundle.get(key)
                val obj2 = bundle2[key]
                // A key mapped to null in both bundles counts as equal; null on only one side
                // returns false.
                if (obj == null || obj2 == null) {
                    if (obj != null || obj2 != null) return false
                } else if (obj is Bundle) {
                    // A nested Bundle matches only another Bundle with equal contents, recursing
                    // to any depth.
                    if (obj2 !is Bundle || !bundlesEqual(obj, obj2)) {
                        return false
                    }
                } else if (!obj.javaClass.isArray) {
                    // Non-array values use equals. Arrays need the branch below, because equals on
                    // arrays compares identity.
                    if (obj != obj2) {
                        return false
                    }
                } else {
                    // java.lang.reflect.Array boxes primitive elements, so IntArray [1, 2] matches
                    // IntArray [1, 2]. IntArray [1] even matches an Array<Int> [1], because both
                    // yield Integer 1.
                    val length = java.lang.reflect.Array.getLength(obj)
                    // Lengths are compared first, so arrays of 2 and 3 elements fail before any
                    // element is read.
                    if (!obj2.javaClass.isArray || length != java.lang.reflect.Array.getLength(obj2)) {
                        return false
                    }
                    for (i in 0..<length) {
                        if (!Objects.equals(
                                java.lang.reflect.Array.get(
                                    obj,
                                    i
                                ),
                                java.lang.reflect.Array.get(obj2, i)
                            )
                        ) {
                            return false
                        }
                    }
                }
            }
            return true
        }
    }
}
