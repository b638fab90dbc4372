/*
 * Implements many unrelated callback interfaces in one class: kind chooses the role an instance
 * plays, and target holds the object that role works on. Each constructor fixes both. The Int-only
 * constructor makes a StateCell for kind 9, an async main-looper Handler for 15, null for 24 and
 * an ArrayDeque otherwise; the others take a given target, an InputContentInfo, an AtomicReference
 * or a content provider client. Methods cast target to the type their role needs, so calling one
 * on an instance built for another role throws ClassCastException. Roles cover drawer closing,
 * permission and billing results, a compare-and-set load state, ad web-view and overlay events,
 * tracker logging and screen timing, and a binary library manifest.
 */
package app.signal

import app.accessibility.ViewCommand
import android.app.Activity
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.drawerlayout.widget.DrawerLayout
import app.ads.binder.AdsSettings
import app.billing.task.LibraryEntry
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.transition.InvalidRequestException
import app.transition.PendingRequest
import app.transition.SupportFragmentManager
import app.ui4.EventHandler
import app.ui4.HostCallback
import cache.CacheProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.DataRewinder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.zzbci
import com.google.android.gms.internal.ads.zzgfo
import com.google.android.gms.internal.ads.zzgfp
import com.google.android.gms.internal.ads.zzgoq
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import decoding.DecodeTask
import app.ui2.DigestHolder
import app.font.FontStyleReader
import inputinfo.ContentInfoHandle
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import jobs.JobPoolHolder
import loading.ByteConverter
import loading.BytesLoader
import loading.ImageResource
import loading.LoaderFactory
import loading.ModelLoader
import loading.UriFetcherFactory
import location.LocationClient
import location.LocationService
import logging.AdLogger
import markers.NullSymbols
import observable.MutableCell
import observable.StateCell
import pool.InstanceFactory
import app.pools.ObjectPool
import u4.MapboxTokenValidator
import runtime.ContainerHolder
import app.ads.signals.ImpressionUrlHandler
import states.ActiveState
import states.FinalState
import states.IdleState
import states.LoadState
import states.PendingState
import tracking.LogChannel
import tracking.Tracker
import tracking.TrackerFlags
import tracking.TrackerScope
import app.font.FontEntry

/**
 * Shared implementation of several small callbacks; [kind] selects which one an instance serves
 * and [target] holds the object it works on.
 */
class WrappedDelegate : HostCallback, EventHandler, FontStyleReader, ContentInfoHandle, ViewCommand, ActivityResultCallback<Any?>,
		        InstanceFactory, ByteConverter, LoaderFactory, UriFetcherFactory, DataRewinder, zzgfp
		        , zzgoq, RemoteCall<Any?, Any?>, zzr
{
	// Fixed at construction; create and onActivityResult branch on it to pick their behaviour.
	@JvmField
	val kind: Int

	// Its runtime type depends on kind; it is assigned only by the constructors.
	@JvmField
	var target: Any?

	constructor(kind: Int)
	{
		this.kind = kind

		when (kind)
		{
			9 ->
			{
				// Starts in IdleState.IDLE, which setState replaces with whatever state it is
				// given first.
				target = StateCell(IdleState.IDLE)
			}
			// Messages on an async handler are not held back by synchronous barriers on the main
			// looper.
			15 -> target = Handler.createAsync(Looper.getMainLooper())
			24 -> target = null
			else -> target = ArrayDeque<Any?>()
		}
	}

	// Stores target unchanged; the ignored third argument keeps this signature distinct from the
	// two-argument constructor.
	constructor(target: Any?, kind: Int, unused: Int)
	{
		this.kind = kind
		this.target = target
	}

	constructor(target: Any?,
		    kind: Int)
	{
		this.kind = kind

		// Kind 12 wraps the value in an AtomicReference; every other kind requires an
		// InputContentInfo, or the cast throws.
		if (kind != 12)
			this.target = target as InputContentInfo
		else
			this.target = AtomicReference(target)
	}

	constructor(context: Context, uri: Uri)
	{
		kind = 6
		// Null when no provider matches the uri's authority.
		target = context.contentResolver.acquireUnstableContentProviderClient(uri)
	}

	constructor(target: ImpressionUrlHandler)
	{
		kind = 26
		// Throws NullPointerException here rather than at first use; the next two constructors do
		// the same.
		this.target = Objects.requireNonNull(target)
	}

	constructor(target: AdOverlay)
	{
		kind = 25
		this.target = Objects.requireNonNull(target)
	}

	constructor(target: TrackerScope)
	{
		kind = 28
		this.target = Objects.requireNonNull(target)
	}


	// Matches convert, which turns bytes into a ByteArrayInputStream.
	override fun dataClass(): Class<*>
	{
		return InputStream::class.java
	}

	override fun accept(api: Any?, completion: Any?)
	{
		val client = target as LocationClient
		val service = api as LocationService

		@Suppress("UNCHECKED_CAST")
		(completion as TaskCompletionSource<Any?>).setResult(service.zzz(client.getContextAttributionTag()))
	}

	override fun release()
	{
	}

	override fun create(): Any?
	{
		// Kind 17 builds a DecodeTask from the holder's cache provider and pool; every other kind
		// yields a fresh SHA-256 digest holder.
		when (kind)
		{
			17 ->
			{
				val holder: JobPoolHolder = target as JobPoolHolder

				return DecodeTask(holder.cacheProvider as CacheProvider, holder.pool as ObjectPool)
			}
			else ->
			{
				return try
				{
					DigestHolder(MessageDigest.getInstance("SHA-256"))
				}
				catch (e: NoSuchAlgorithmException)
				{
					// Rethrows as unchecked, so create declares no checked exception.
					throw RuntimeException(e)
				}
			}
		}
	}

	/**
	 * Closes the given drawer when it is a drawer view that is not locked open.
	 */
	override fun perform(view: View): Boolean
	{
		// getAbsoluteGravity resolves START and END by layout direction, so a START drawer in a
		// right-to-left layout still matches. A view with no left or right gravity returns false.
		// Layout params of another type throw ClassCastException.
		if ((Gravity.getAbsoluteGravity((view.layoutParams as DrawerLayout.LayoutParams).gravity, view.layoutDirection) and
		     (Gravity.LEFT or Gravity.RIGHT)) != 0 && (target as DrawerLayout).getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN)
		{
			(target as DrawerLayout).closeDrawer(view, true)
			// True tells the caller the command was handled; the close is animated.
			return true
		}

		return false
	}

	override fun onActivityResult(input: Any?)
	{
		@Suppress("UNCHECKED_CAST")
		when (kind)
		{
			// Turns the name-to-granted map into parallel name and grant-code arrays, relying on
			// keys and values iterating in the same order. E.g. {CAMERA=true, LOCATION=false}
			// gives permissions [CAMERA, LOCATION] and grants [PERMISSION_GRANTED,
			// PERMISSION_DENIED].
			11 ->
			{
				val results = input as MutableMap<String, Boolean>
				val permissions = results.keys.map { it }.toTypedArray()
				val resultValues = ArrayList(results.values)
				val grantResults = IntArray(resultValues.size)

				for (index in 0 until resultValues.size)
					grantResults[index] = if (resultValues[index]) PackageManager.PERMISSION_GRANTED else
						PackageManager.PERMISSION_DENIED

				// The oldest pending request is matched to this result; an empty queue logs a
				// warning and drops the result.
				val request = (target as SupportFragmentManager).permissionRequests.pollFirst() as PendingRequest?
				if (request == null)
					Log.w("FragmentManager", "No permissions were requested for " + this)
				else
				{
					val registry = (target as SupportFragmentManager).registry
					val who = request.who
					val fragment = registry.findByWho(who)

					// A fragment no longer in the registry gets a warning instead of the callback.
					if (fragment == null)
						Log.w("FragmentManager",
						      "Permission request result delivered for unknown Fragment $who")
					else
						fragment.onPermissionsResult(request.requestCode, permissions, grantResults)
				}
			}

			else ->
			{
				// Sends the response code and the result intent's extras to the activity's
				// receiver when one is set, logs any non-OK outcome, and finishes the activity in
				// every case.
				val activity = target as ProxyBillingActivityV2

				val result = input as ActivityResult

				val intent = result.data

				val billingResponseCode = zzc.zzh(intent, "ProxyBillingActivityV2").responseCode

				val resultReceiver = activity.P

				if (resultReceiver != null)
					resultReceiver.send(billingResponseCode, if (intent != null) intent.extras else null)

				// Both codes must be OK. E.g. RESULT_OK with a billing code other than OK is still
				// logged.
				if (result.resultCode != Activity.RESULT_OK || billingResponseCode != BillingClient.BillingResponseCode
						    .OK)
					zzc.zzn("ProxyBillingActivityV2",
					        "Alternative billing only dialog finished with resultCode " +
					        result.resultCode + " and billing's responseCode: " + billingResponseCode)

				activity.finish()
			}
		}
	}

	// This and the other InputContentInfo accessors only work on instances built by the
	// two-argument constructor with a kind other than 12.
	override fun contentUri(): Uri?
	{
		return (target as InputContentInfo).contentUri
	}

	override fun requestPermission()
	{
		(target as InputContentInfo).requestPermission()
	}

	override fun getDescription(): ClipDescription
	{
		return (target as InputContentInfo).description
	}

	/**
	 * Rewinds the buffer to its start and returns it.
	 */
	override fun rewindAndGet(): Any?
	{
		((target as ByteBuffer) as Buffer).position(0)
		// Returns the same buffer with its position reset. The Buffer cast above selects
		// Buffer.position(int), which every runtime has, rather than the ByteBuffer override that
		// returns ByteBuffer.
		return target as ByteBuffer
	}

	override fun linkUri(): Uri?
	{
		return (target as InputContentInfo).linkUri
	}

	override fun inputContentInfo(): Any?
	{
		return target as InputContentInfo
	}

	// Reads the state straight from the kind-9 StateCell through its STATE accessor.
	fun getState(): LoadState?
	{
		val cell = target as StateCell

		val nullMarker = NullSymbols.NULL
		val state: Any? = StateCell.STATE.get(cell)

		// The cell stores a marker object in place of null
		return (if (state === nullMarker) null else state) as LoadState?
	}

	override fun createFetcher(contentUri: Uri): com.bumptech.glide.load.data.DataFetcher
	{
		// Target must be a ContentResolver here.
		return com.bumptech.glide.load.data.ContentUriFetcher(target as ContentResolver, contentUri, 1)
	}

	// Reads style attributes from a FontEntry, together with isItalic; data of any other type
	// throws ClassCastException.
	override fun weight(data: Any?): Int
	{
		return (data as FontEntry).weight
	}

	override fun createLoader(factory: ImageResource): ModelLoader
	{
		// Ignores factory; passes this instance, whose convert and dataClass define the
		// bytes-to-InputStream conversion.
		return BytesLoader(this)
	}

	override fun convert(bytes: ByteArray): Any?
	{
		return ByteArrayInputStream(bytes)
	}

	// Moves the cell to a new state in a lock-free retry loop. An idle or pending state is
	// replaced by newState. An active state is replaced only by a newState with a higher priority:
	// an active priority 2 becomes a newState of priority 5 but stays against priority 1. A final
	// state is kept. Null and any other state throw InvalidRequestException.
	fun setState(newState: LoadState)
	{
		val flow = target as MutableCell
		var cell: StateCell
		var expected: Any?
		var update: Any?

		// Retries until the compare-and-set succeeds
		do
		{
			cell = flow as StateCell

			// update starts as the null marker, so a null result would be stored as the marker.
			update = NullSymbols.NULL
			expected = StateCell.STATE.get(cell)
			// The marker is turned into null so the state checks below see the logical value.
			if (expected === update)
				expected = null

			var current = expected as LoadState?

			if (current !is PendingState && current != IdleState.IDLE)
			{
				if (current !is ActiveState)
				{
					if (current !is FinalState)
						throw InvalidRequestException()
				}
				else if (newState.priority > current.priority)
					current = newState
			}
			else
				current = newState

			// compareAndSet must compare against the raw stored value, so a logical null goes back
			// to the marker.
			if (expected == null)
				expected = update
			if (current != null)
				update = current
		}
		// If another writer changed the cell between the read and the swap, compareAndSet fails
		// and the decision is redone on the fresh value; a kept state is written back as the same
		// value.
		while (!cell.compareAndSet(expected, update))
	}

	override fun isItalic(data: Any?): Boolean
	{
		return (data as FontEntry).italic
	}

	// Copies overlay state from each event and forwards chosen codes to the overlay's listener
	// under fixed event names; codes not listed only get the key update.
	override fun zza(event: zzgfo)
	{
		val style = target as AdOverlay

		// The event's key is stored only when it is non-empty and the zzmn flag is off.
		if (!TextUtils.isEmpty(event.zzb()) && !(AdsSettings.current.flags.zzd(zzbci.zzmn) as Boolean))
			style.overlayKey = event.zzb()

		val code = event.zza()

		when (code)
		{
			// These three codes report a failure and carry the code, e.g. 8161 sends {error=8161}.
			8160, 8161, 8162 ->
			{
				val map = HashMap<String, String>()

				map["error"] = code.toString()
				style.notifyListener("onLMDOverlayFailedToOpen", map)
			}

			8152 -> style.notifyListener("onLMDOverlayOpened", HashMap<String, String>())
			8153 -> style.notifyListener("onLMDOverlayClicked", HashMap<String, String>())
			8155 -> style.notifyListener("onLMDOverlayClose", HashMap<String, String>())
			// Resets key, data and active flag without notifying the listener.
			8157 ->
			{
				style.overlayKey = null
				style.overlayData = null
				style.overlayActive = false
			}
		}
	}

	// Called when web-view setup fails. Reports the crash, sends an "sgf" ping with the message
	// and attempt count, logs, then may retry initializeWebView.
	override fun zza(thrown: Throwable)
	{
		ContainerHolder.shared.crashReporter
			.zzg(thrown, "SignalGeneratorImpl.initializeWebViewForSignalCollection")

		val handler = target as ImpressionUrlHandler

		val pairs = arrayOf<Pair<*, *>>(Pair("sgf_reason", thrown.message),
		                                Pair("se", "query_g"),
		                                Pair("ad_format", "BANNER"),
		                                Pair("rtype", 6.toString()),
		                                Pair("scar", "true"),
		                                Pair("sgi_rn", handler.attemptCount.get().toString()))
		MapboxTokenValidator.sendPing(handler.reporter, "sgf", pairs)
		AdLogger.logError("Failed to initialize webview for loading SDKCore. ", thrown)

		// A retry needs the zzky flag on, the web view not ready, and fewer attempts than the zzkz
		// limit. getAndIncrement counts this attempt and runs only when the first two checks pass.
		// With a limit of 3, counts 0, 1 and 2 retry, and the fourth failure stops.
		if (AdsSettings.current.flags.zzd(zzbci.zzky) as Boolean && !handler.webViewReady.get() &&
		    handler.attemptCount.getAndIncrement() < AdsSettings.current.flags.zzd(zzbci.zzkz) as Int)
			handler.initializeWebView()
	}

	// Picks a log channel from eventType and the found and fail flags, then logs reportId with up
	// to three keys.
	override fun zza(eventType: Int, reportId: String, keys: List<*>, found: Boolean,
			 fail: Boolean)
	{
		val channel: LogChannel

		// The switch uses eventType minus one, so eventType 1 hits case 0, and eventType 3 and any
		// unlisted value fall to defaultLog. For eventTypes 2 and 5, found wins over fail:
		// eventType 5 with found false and fail true picks levelFiveFailLog.
		when (eventType - 1)
		{
			0 ->
			{
				val logs = ((target as TrackerScope).tracker as Tracker).log
				Tracker.checkComponent(logs)
				channel = logs.levelOneLog
			}

			1 ->
				if (found)
				{
					val logs = ((target as TrackerScope).tracker as Tracker).log
					Tracker.checkComponent(logs)
					channel = logs.levelTwoFoundLog
				}
				else if (!fail)
				{
					val logs = ((target as TrackerScope).tracker as Tracker).log
					Tracker.checkComponent(logs)
					channel = logs.levelTwoLog
				}
				else
				{
					val logs = ((target as TrackerScope).tracker as Tracker).log
					Tracker.checkComponent(logs)
					channel = logs.levelTwoFailLog
				}

			3 ->
			{
				val logs = ((target as TrackerScope).tracker as Tracker).log
				Tracker.checkComponent(logs)
				channel = logs.levelFourLog
			}

			4 ->
				if (found)
				{
					val logs = ((target as TrackerScope).tracker as Tracker).log
					Tracker.checkComponent(logs)
					channel = logs.levelFiveFoundLog
				}
				else if (!fail)
				{
					val logs = ((target as TrackerScope).tracker as Tracker).log
					Tracker.checkComponent(logs)
					channel = logs.levelFiveLog
				}
				else
				{
					val logs = ((target as TrackerScope).tracker as Tracker).log
					Tracker.checkComponent(logs)
					channel = logs.levelFiveFailLog
				}

			else ->
			{
				val logs = ((target as TrackerScope).tracker as Tracker).log
				Tracker.checkComponent(logs)
				channel = logs.defaultLog
			}
		}

		// With zero or more than three keys only reportId is logged and the keys are dropped; with
		// two keys reportId is passed between them.
		when (keys.size)
		{
			1 -> channel.logOneArg(reportId, keys[0])
			2 -> channel.logTwoArgs(keys[0], reportId, keys[1])
			3 -> channel.logThreeArgs(reportId, keys[0], keys[1], keys[2])
			else -> channel.logMessage(reportId)
		}
	}

	// Called when web-view setup succeeds. When the zzky flag is on it sends an "sgs" ping and
	// marks the web view ready, which stops the failure handler's retries.
	override fun zzb(data: Any?)
	{
		AdLogger.logInfo("Initialized webview successfully for SDKCore.")

		if (AdsSettings.current.flags.zzd(zzbci.zzky) as Boolean)
		{
			val handler = target as ImpressionUrlHandler
			val pairs = arrayOf<Pair<*, *>>(Pair("se", "query_g"),
			                                Pair("ad_format", "BANNER"),
			                                Pair("rtype", 6.toString()),
			                                Pair("scar", "true"),
			                                Pair("sgi_rn", handler.attemptCount.get().toString()))
			MapboxTokenValidator.sendPing(handler.reporter, "sgs", pairs)

			handler.webViewReady.set(true)
		}
	}

	// Must run on the tracker's worker thread. Unless the tracker is blocked, it builds a uri
	// whose path is screen, or "auto" when screen is empty, with each bundle key as a query
	// parameter. It stores that uri with the current time. E.g. screen "home" with {tab=news}
	// stores "home?tab=news". An empty bundle yields null and stores nothing.
	fun logScreen(data: Bundle, screen: String)
	{
		val tracker = target as Tracker
		val worker = tracker.worker
		Tracker.checkComponent(worker)

		worker.checkOnWorkerThread()

		if (!tracker.isBlocked())
		{
			val screenName = if (data.isEmpty) null
			else
			{
				val screenNameRaw = screen.ifEmpty { "auto" }

				val uriBuilder = Uri.Builder()
				uriBuilder.path(screenNameRaw)
				data.keySet().forEach {
					uriBuilder.appendQueryParameter(it, data.getString(it))
				}
				uriBuilder.build().toString()
			}

			if (!TextUtils.isEmpty(screenName))
			{
				val store = tracker.store
				Tracker.checkStore(store)

				store.screenUri.putValue(screenName!!)

				val currentTimeMillis = System.currentTimeMillis()

				store.screenTime.putTime(currentTimeMillis)
			}
		}
	}

	// False until a screen time is recorded. Otherwise true once the elapsed time exceeds
	// SCREEN_TIMEOUT: recorded at 1000 with a timeout of 500, a check at 1600 gives 600 > 500, so
	// true.
	fun isTimeoutExceeded(): Boolean
	{
		if (!hasRecordedValue())
			return false

		val tracker = target as Tracker

		val currentTimeMillis = System.currentTimeMillis()
		val store = tracker.store

		Tracker.checkStore(store)

		return currentTimeMillis - store.screenTime.getTime() > tracker.config.getLong(null, TrackerFlags.SCREEN_TIMEOUT)
	}

	companion object
	{
		// Reads the layout writeManifest writes: a version byte that must be 1, an int count, then
		// two UTF strings per library. Returns a kind-22 instance holding the array. A negative
		// count throws, and a truncated file throws EOFException.
		@JvmStatic
		@Throws(IOException::class)
		fun readManifest(file: RandomAccessFile): WrappedDelegate
		{
			if (file.readByte() != 1.toByte())
				throw RuntimeException("wrong dso manifest version")

			val count = file.readInt()

			if (count < 0)
				throw RuntimeException("illegal number of shared libraries")

			val libsToLoad = arrayOfNulls<LibraryEntry>(count)

			for (index in 0 until count)
				libsToLoad[index] = LibraryEntry(2, file.readUTF(), file.readUTF())

			return WrappedDelegate(libsToLoad, 22, 0)
		}
	}

	// Only a stored time above zero counts as recorded.
	fun hasRecordedValue(): Boolean
	{
		val store = (target as Tracker).store

		Tracker.checkStore(store)

		return store.screenTime.getTime() > 0
	}

	// Valid only on kind-22 instances whose target is the LibraryEntry array; a null slot throws
	// NullPointerException. The layout must stay in step with readManifest.
	@Throws(IOException::class)
	fun writeManifest(file: RandomAccessFile)
	{
		file.writeByte(1)
		file.writeInt((target as Array<LibraryEntry?>).size)

		for (index in 0 until (target as Array<LibraryEntry?>).size)
		{
			file.writeUTF((target as Array<LibraryEntry?>)[index]!!.name)
			file.writeUTF((target as Array<LibraryEntry?>)[index]!!.hash)
		}
	}
}
