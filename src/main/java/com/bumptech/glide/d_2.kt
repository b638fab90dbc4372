/*
 * Pairs an abstract encoder base with a companion of static helpers used across the game. In the
 * encoder half, each element writer first positions on the element with encodeElement and then
 * delegates to a per-type writer that a subclass supplies. The companion's Firestore helpers read
 * or merge-write either the shared "Settings/Setting" document or a "GameUsers" document keyed by
 * the id from getAndroidId. Each one returns at once and hands the task result to a handler
 * wrapped in SuccessListenerAdapter, with failures going to a logger. The rest are standalone
 * utilities: little-endian and full-length stream reads, deflate/inflate with size checks, layout
 * suppression, parcel and argument checks, ad debug-logging updates and widget cluster building.
 */
package com.bumptech.glide

import adsdebug.DebugLogUpdater
import adslog.AdLogger
import adslog.DebugLoggingState
import analysis.WidgetCluster
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import app.callbacks.RewardCallback
import app.userdata.DiceCountFetchFunction
import app.userdata.ErrorLogger
import app.userdata.FailureLogger
import app.userdata.UserDataLoader
import app.userdata.UserDataSaver
import app.userdata.UserDataWriter
import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity
import com.google.android.gms.internal.ads.zzbee
import com.google.android.gms.internal.ads.zzbzk
import com.google.firebase.firestore.FirebaseFirestore
import compat.ViewGroupApi29
import descriptors.ArgumentDescriptor
import encoders.StructureEncoder
import encoders.ValueEncoder
import com.google.firebase.firestore.SetOptions
import internaldescriptors.StructDescriptor
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import listeners.SuccessListenerAdapter
import results.ResultSink
import serializers.ValueSerializer
import shared.SharedComponent
import shared.SharedProvider
import storage.Codec
import storage.Decoder
import storage.DecoderRegistry
import storage.Linker
import storage.Loader
import storage.ResultStore
import storage.RootBuilder
import storage.SettingsHolder
import storage.TagRegistry
import users.UserResult
import widgets.GuideWidget
import widgets.MultiWidget
import widgets.Widget

/**
 * Subclasses supply the primitive writers and encodeElement; the open element methods below only
 * fix the order in which the two are called.
 */
abstract class d_2 : ValueEncoder, StructureEncoder {

    abstract fun A(): RootBuilder

    abstract fun E(result: UserResult): ResultStore

    abstract fun G(): SettingsHolder

    abstract fun H(result: UserResult): Decoder

    abstract fun J(result: UserResult, decoder: Decoder): Codec

    abstract fun L(): DecoderRegistry

    abstract fun M(): TagRegistry

    abstract fun N(): Loader

    abstract fun O(): Linker

    abstract fun S(): Boolean

    abstract fun X(id: String, defaultValue: ResultSink): Any?

    abstract fun Y(id: String, action: Runnable)

    abstract override fun encodeDouble(value: Double)

    abstract fun d0()

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeBoolean(value: Boolean)

    abstract override fun encodeFloat(value: Float)

    abstract override fun encodeChar(value: Char)

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeInline(descriptor: ArgumentDescriptor): ValueEncoder

    abstract override fun encodeSerializableValue(serializer: ValueSerializer, value: Any?)

    abstract override fun encodeLong(value: Long)

    override fun encodeNullableSerializableElement(
        descriptor: ArgumentDescriptor,
        index: Int,
        serializer: ValueSerializer,
        value: Any?,
    ) {
        // encodeElement runs first in each element writer so the element index is set before its
        // value is written.
        encodeElement(descriptor, index)
        // A nullable serializer receives null values itself; for a non-nullable one, null goes to
        // encodeNull() instead of encodeSerializableValue.
        if (serializer.descriptor().isNullable()) {
            encodeSerializableValue(serializer, value)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    abstract override fun encodeString(value: String)

    abstract fun encodeElement(descriptor: ArgumentDescriptor, index: Int)

    /**
     * Returns an encoder for the element's own descriptor, taken from
     * descriptor.elementDescriptor(index), so the caller writes the inline value through that
     * encoder after positioning here.
     */
    open fun encodeInlineElement(descriptor: StructDescriptor, index: Int): ValueEncoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.elementDescriptor(index))
    }

    /**
     * The element writers share a two-step order. An override that skips encodeElement writes the
     * value without moving to its element index.
     */
    open fun encodeLongElement(descriptor: ArgumentDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    open fun encodeSerializableElement(descriptor: ArgumentDescriptor, index: Int, serializer: ValueSerializer, value: Any?) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    open fun encodeStringElement(descriptor: ArgumentDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    /**
     * Every field here is process-wide state shared by all instances and threads.
     */
    companion object {
        @Volatile
        @JvmField
        var a: SharedComponent? = null

        @Volatile
        @JvmField
        var b: SharedProvider? = null

        /**
         * Starts true. suppressLayout clears it after a NoSuchMethodError on releases before Q.
         */
        @JvmField
        var canSuppressLayout = true

        const val d = 0

        @JvmStatic
        fun fetchDailyFreeDice(context: Context, androidId: String) {
            val settingsRef = FirebaseFirestore.getInstance().collection("Settings").document("Setting")
            val task = settingsRef.get()
            val handler = DiceCountFetchFunction(context, settingsRef, 1)
            task.addOnSuccessListener(SuccessListenerAdapter(11, handler)).addOnFailureListener(ErrorLogger(3))
        }

        @JvmStatic
        fun fetchDayProgress(context: Context, callback: RewardCallback, androidId: String) {
            val task = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId).get()
            val handler = UserDataWriter(context, callback, 0)
            task.addOnSuccessListener(SuccessListenerAdapter(4, handler)).addOnFailureListener(FailureLogger(callback, 0))
        }

        @JvmStatic
        fun getAndroidId(context: Context): String {
            // A missing or empty ANDROID_ID falls back to a random UUID that is stored on first
            // use, so every call reaches the same player document.
            var androidId = Settings.Secure.getString(context.contentResolver, "android_id")
            if (androidId != null && androidId.length != 0) {
                Log.d("DeviceInfo", "ANDROID_ID: $androidId")
            } else {
                // The fallback id lives in the private "preference" file, so clearing app data
                // produces a new id and with it a different player document.
                val prefs = context.getSharedPreferences("preference", Context.MODE_PRIVATE)
                androidId = prefs.getString("generated_device_id", null)
                if (androidId == null) {
                    androidId =
                        UUID.randomUUID().toString()
                    // commit() writes synchronously, so the id is on disk before this call
                    // returns, not just queued.
                    prefs.edit().putString("generated_device_id", androidId).commit()
                }
                Log.d("DeviceInfo", "ANDROID_ID was null or empty. Generated UUID: $androidId")
            }
            return androidId
        }

        @JvmStatic
        fun fetchFreeDice(context: Context, androidId: String) {
            val settingsRef = FirebaseFirestore.getInstance().collection("Settings").document("Setting")
            val task = settingsRef.get()
            val handler = UserDataSaver(context, androidId, settingsRef)
            task.addOnSuccessListener(SuccessListenerAdapter(13, handler)).addOnFailureListener(ErrorLogger(4))
        }

        @JvmStatic
        fun fetchFreeDiceEarned(context: Context, callback: RewardCallback, androidId: String) {
            val task = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId).get()
            val handler = UserDataSaver(context, callback, androidId)
            task.addOnSuccessListener(SuccessListenerAdapter(7, handler)).addOnFailureListener(ErrorLogger(0))
        }

        @JvmStatic
        fun fetchOneDayDiceCount(context: Context) {
            val settingsRef = FirebaseFirestore.getInstance().collection("Settings").document("Setting")
            val task = settingsRef.get()
            val handler = DiceCountFetchFunction(context, settingsRef, 0)
            task.addOnSuccessListener(SuccessListenerAdapter(9, handler)).addOnFailureListener(ErrorLogger(2))
        }

        @JvmStatic
        fun fetchUserFreeDiceCount(context: Context, callback: RewardCallback, androidId: String) {
            val task = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId).get()
            val handler = UserDataWriter(context, callback, 1)
            task.addOnSuccessListener(SuccessListenerAdapter(5, handler)).addOnFailureListener(FailureLogger(callback, 1))
        }

        @JvmStatic
        fun fetchOneDayDiceCompleted(context: Context, callback: RewardCallback, androidId: String) {
            val task = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId).get()
            val handler = UserDataWriter(context, callback, 3)
            task.addOnSuccessListener(SuccessListenerAdapter(10, handler)).addOnFailureListener(FailureLogger(callback, 3))
        }

        @JvmStatic
        fun fetchPrize(context: Context, callback: RewardCallback) {
            val task = FirebaseFirestore.getInstance().collection("Settings").document("Setting").get()
            val handler = UserDataWriter(context, callback, 2)
            task.addOnSuccessListener(SuccessListenerAdapter(6, handler)).addOnFailureListener(FailureLogger(callback, 2))
        }

        /** Interleaves the characters of [first] and [second]; [first] may be at most one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            // Only a length difference of 0 or 1 is accepted, so "ab" with "xyz" is rejected
            // before any work is done.
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            var index = 0
            // The loop runs over first and appends from second only while second still has a
            // character at that index. "ace" and "bd" give "abcde", "ab" and "xy" give "axby", and
            // two empty strings give "".
            while (index < first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
                index++
            }
            return builder.toString()
        }

        /**
         * A length of 0 returns an empty array without touching the stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(inputStream: InputStream, length: Int): ByteArray {
            val result = ByteArray(length)
            var offset = 0
            while (offset < length) {
                // One read may return fewer bytes than asked, so the offset advances by the count
                // actually read until length bytes are filled.
                val count = inputStream.read(result, offset, length - offset)
                // A negative count means the stream ended before length bytes arrived. This
                // becomes an IllegalStateException rather than a short array.
                if (count < 0) {
                    throw IllegalStateException("Not enough bytes to read: $length")
                }
                offset += count
            }
            return result
        }

        /**
         * Decompresses zlib data of exactly compressedSize bytes into a buffer of uncompressedSize
         * bytes. The deflate helper produces this format, because both use a default-wrapped
         * Deflater and Inflater.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun inflate(
            inputStream: FileInputStream,
            compressedSize: Int,
            uncompressedSize: Int,
        ): ByteArray {
            val inflater =
                Inflater()
            return try {
                val output =
                    ByteArray(uncompressedSize)
                // Compressed input is fed in chunks of at most 2048 bytes, while inflated output
                // accumulates in output.
                val bytes = ByteArray(2048)
                var totalBytesRead = 0
                var toCopy = 0
                var read = 0
                // Stops once the inflater reports completion, asks for a preset dictionary, or has
                // been fed compressedSize bytes. Needing a dictionary leaves it unfinished, so the
                // check after the loop throws.
                while (!inflater.finished() &&
                    !inflater.needsDictionary() &&
                    totalBytesRead < compressedSize
                ) {
                    if (inputStream
                            .read(bytes)
                            .also { read = it } < 0
                    ) {
                        throw IllegalStateException(
                            "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes",
                        )
                    }
                    // toCopy is both the write offset into output and the total inflated so far.
                    // The space left is uncompressedSize minus toCopy.
                    inflater.setInput(bytes, 0, read)
                    try {
                        val count =
                            inflater.inflate(
                                output,
                                toCopy,
                                (uncompressedSize - toCopy),
                            )
                        toCopy += count
                        totalBytesRead += read
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message)
                    }
                }
                // The compressed byte count must match exactly. With compressedSize 100, reaching
                // only 80 fails here with expected=100 actual=80.
                if (totalBytesRead != compressedSize) {
                    throw IllegalStateException(
                        "Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead,
                    )
                }
                // The byte count alone is not enough: the stream must also have reached its end
                // marker, or the output would be truncated.
                check(inflater.finished()) { "Inflater did not finish" }
                output
            } finally {
                // end() runs on both the success and the failure paths, releasing the inflater's
                // native memory.
                inflater.end()
            }
        }

        /**
         * Assembles sizeBytes bytes, lowest first. Sizes up to 8 fit a Long.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndian(inputStream: InputStream, sizeBytes: Int): Long {
            val bytes = readFully(inputStream, sizeBytes)
            var value: Long = 0
            for (i in 0 until sizeBytes) {
                // Masking with 0xff stops sign extension. Bytes 0x34, 0x12 give 0x34 + (0x12 shl
                // 8) = 0x1234 = 4660, and a byte 0xFF adds 255, not -1.
                value += (bytes[i].toLong() and 0xffL) shl (i * 8)
            }
            return value
        }

        /**
         * Merge-writes the day count together with the current wall-clock time in milliseconds as
         * dayEndTime. Because of SetOptions.merge(), other fields in the player's document are
         * kept.
         */
        @JvmStatic
        fun saveDaysCompleted(daysCompleted: Long, context: MainGameActivity, androidId: String) {
            val userRef = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
            // The field names are matched exactly by Firestore, so a reader must use the same
            // spelling and case.
            val task = userRef.set(
                hashMapOf("dayEndTime" to System.currentTimeMillis(), "daysCompleted" to daysCompleted),
                SetOptions.merge(),
            )
            val handler = UserDataLoader(context, androidId, 1)
            task.addOnSuccessListener(SuccessListenerAdapter(16, handler)).addOnFailureListener(ErrorLogger(6))
        }

        /**
         * Merges only isFreeDiceEarned and leaves the rest of the document unchanged.
         * UserDataLoader gets selector 0 here and 1 in saveDaysCompleted.
         */
        @JvmStatic
        fun saveFreeDiceEarned(context: Context, androidId: String, freeDiceEarned: Boolean) {
            val userRef = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
            val task = userRef.set(hashMapOf("isFreeDiceEarned" to freeDiceEarned), SetOptions.merge())
            val handler = UserDataLoader(context, androidId, 0)
            task.addOnSuccessListener(SuccessListenerAdapter(14, handler)).addOnFailureListener(ErrorLogger(5))
        }

        /**
         * Merges the single UserFreeDiceCount field. UserDataSaver uses this four-argument
         * constructor with 2 here and 1 in saveOneDayDiceCompleted.
         */
        @JvmStatic
        fun saveUserFreeDiceCount(androidId: String, freeDiceCount: Long, context: Context, callback: RewardCallback) {
            val userRef = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
            val task = userRef.set(hashMapOf("UserFreeDiceCount" to freeDiceCount), SetOptions.merge())
            val handler = UserDataSaver(androidId, context, callback, 2)
            task.addOnSuccessListener(SuccessListenerAdapter(17, handler)).addOnFailureListener(ErrorLogger(7))
        }

        /**
         * Merges the single UserOneDayDiceCompleted field into the player's document.
         */
        @JvmStatic
        fun saveOneDayDiceCompleted(androidId: String, oneDayDiceCompleted: Long, context: Context, callback: RewardCallback) {
            val userRef = FirebaseFirestore.getInstance().collection("GameUsers").document(androidId)
            val task = userRef.set(hashMapOf("UserOneDayDiceCompleted" to oneDayDiceCompleted), SetOptions.merge())
            val handler = UserDataSaver(androidId, context, callback, 1)
            task.addOnSuccessListener(SuccessListenerAdapter(8, handler)).addOnFailureListener(ErrorLogger(1))
        }

        @JvmStatic
        fun suppressLayout(
            viewGroup: ViewGroup,
            value: Boolean,
        ) {
            // From Q on the call is made directly; before that it is attempted only while
            // canSuppressLayout is still true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ViewGroupApi29.suppressLayout(viewGroup, value)
            } else if (canSuppressLayout) {
                // Older releases may lack the method; stop trying after the first failure.
                try {
                    ViewGroupApi29.suppressLayout(viewGroup, value)
                } catch (e: NoSuchMethodError) {
                    // canSuppressLayout is shared by every call, so one NoSuchMethodError turns the
                    // call off for the whole process.
                    canSuppressLayout = false
                }
            }
        }

        /** True if either axis has mode 1 or 2, or mode 4 with its value other than 2. */
        @JvmStatic
        fun f0(
            firstValue: Int,
            secondValue: Int,
            firstMode: Int,
            secondMode: Int,
        ): Boolean {
            // && binds tighter than ||, so the value test applies only to mode 4. Mode 4 with
            // value 3 gives true, mode 4 with value 2 gives false, and mode 0 or 3 never counts.
            val b1 =
                firstMode == 1 || firstMode == 2 || firstMode == 4 && firstValue != 2
            val b2 =
                secondMode == 1 || secondMode == 2 || secondMode == 4 && secondValue != 2
            return b1 || b2
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(
            outputStream: ByteArrayOutputStream,
            value: Long,
            sizeBytes: Int,
        ) {
            // Little-endian counterpart of readLittleEndian: value 0x1234 with sizeBytes 2 writes
            // 0x34 then 0x12. Bytes above sizeBytes are dropped.
            val result = ByteArray(sizeBytes)
            for (i in result.indices) {
                // Masking keeps one byte per step, so a negative value such as -1 with sizeBytes 2
                // writes 0xFF 0xFF.
                result[i] = ((value shr (i * 8)) and 0xffL).toByte()
            }
            outputStream.write(result)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndianShort(
            outputStream: ByteArrayOutputStream,
            value: Int,
        ) {
            // Only the low two bytes are kept. 70000 (0x11170) writes 0x70 then 0x11, and the 0x1
            // above them is dropped.
            writeLittleEndian(outputStream, value.toLong(), 2)
        }

        /**
         * Only one path does work: the flag from zzbee.zza.zze() is true, developer options are
         * on, and debug logging is not yet enabled. Every other case returns without side effects.
         */
        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            // The `as Boolean` cast throws ClassCastException if the value is not a Boolean.
            if (zzbee.zza.zze() as Boolean) {
                val developmentSettings = try {
                    Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
                } catch (e: Exception) {
                    AdLogger.logFailure("Fail to determine debug setting.", e)
                    return
                }
                // A missing setting reads as the default 0 and counts as developer options off.
                if (developmentSettings != 0) {
                    // The enabled flag is read under DebugLoggingState.LOCK, so the read follows
                    // the same locking as other users of that lock.
                    val enabled = synchronized(DebugLoggingState.LOCK) {
                        DebugLoggingState.enabled
                    }
                    if (!enabled) {
                        // DebugLogUpdater(context).zzb() gives a future, which is passed to
                        // zzbzk.zza together with a label naming the update.
                        val future = DebugLogUpdater(context).zzb()
                        AdLogger.logMessage("Updating ad debug logging enablement.")
                        zzbzk.zza(future, "AdDebugLogUpdater.updateEnablement")
                        return
                    }
                }
            }
        }

        /**
         * The parcel must hold an int presence marker before the object. A nonzero marker makes
         * the creator read the object from the bytes that follow. Zero returns null and consumes
         * nothing more.
         */
        @JvmStatic
        fun <T> readNullableParcelable(
            parcel: Parcel,
            creator: Parcelable.Creator<T>,
        ): T? {
            return if ((parcel.readInt() != 0)) creator.createFromParcel(parcel) else null
        }

        /**
         * Throws only when condition is false, using description as the exception message.
         */
        @JvmStatic
        fun checkArgument(
            description: String,
            condition: Boolean,
        ) {
            if (!condition) {
                throw IllegalArgumentException(description)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * Compresses with Deflater.BEST_SPEED, trading compression ratio for speed.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deflate(data: ByteArray): ByteArray {
            val deflater =
                Deflater(Deflater.BEST_SPEED)
            val outputStream =
                ByteArrayOutputStream()
            try {
                // use closes the DeflaterOutputStream, which finishes compression and flushes the
                // last block. toByteArray therefore sees complete data only after this block.
                DeflaterOutputStream(
                    outputStream,
                    deflater,
                ).use { dos -> dos.write(data) }
            } finally {
                // A Deflater supplied to DeflaterOutputStream is not ended when the stream closes,
                // so it is released here.
                deflater.end()
            }
            return outputStream.toByteArray()
        }

        /** Finds or creates the cluster for [widget] in the given orientation and adds the widget and its connected anchors to it. */
        @JvmStatic
        fun addToCluster(
            widget: Widget,
            orientation: Int,
            list: ArrayList<WidgetCluster>,
            group: WidgetCluster?,
        ): WidgetCluster? {
            var current = group
            // Orientation 0 reads the horizontal group. Any other value reads the vertical group.
            val groupId = if (orientation == 0) {
                widget.horizontalGroup
            } else {
                widget.verticalGroup
            }
            // If the widget already belongs to a cluster other than current, that cluster is
            // looked up in list. When both exist they collapse into one.
            if (groupId != -1 && (current == null || groupId != current.id)) {
                var index = 0
                while (index < list.size) {
                    val candidate = list[index]
                    if (candidate.id == groupId) {
                        if (current != null) {
                            // current's contents go into the cluster the widget already had, and
                            // current leaves list so only the merged cluster remains.
                            current.mergeInto(orientation, candidate)
                            list.remove(current)
                        }
                        current = candidate
                        break
                    }
                    index++
                }
            } else if (groupId != -1) {
                return current
            }
            if (current == null) {
                // A multi-widget with no cluster of its own joins the cluster of its first child
                // that has a group in this orientation.
                if (widget is MultiWidget) {
                    var childGroupId = -1
                    var childIndex = 0
                    while (childIndex < widget.childCount) {
                        val child = widget.children[childIndex]
                        if (orientation == 0) {
                            childGroupId = child.horizontalGroup
                            if (childGroupId != -1) {
                                break
                            }
                        }
                        if (orientation == 1) {
                            childGroupId = child.verticalGroup
                            if (childGroupId != -1) {
                                break
                            }
                        }
                        childIndex++
                    }
                    if (childGroupId != -1) {
                        var index = 0
                        while (index < list.size) {
                            val candidate = list[index]
                            if (candidate.id == childGroupId) {
                                current = candidate
                                break
                            }
                            index++
                        }
                    }
                }
                // A new cluster starts with an empty member list, null results and targetIndex -1.
                if (current == null) {
                    current = WidgetCluster()
                    current.widgets = ArrayList()
                    current.results = null
                    current.targetIndex = -1
                    // nextId++ returns the old counter value and advances the shared counter, so
                    // two clusters created in turn get different ids.
                    current.id = WidgetCluster.nextId++
                    current.orientation = orientation
                }
                // Whichever way current was obtained here, child lookup or creation, it is
                // appended to list.
                list.add(current)
            }
            val members = current.widgets
            // The membership test means a widget reached a second time adds nothing and starts no
            // further anchor walks.
            if (!members.contains(widget)) {
                members.add(widget)
                if (widget is GuideWidget) {
                    // A guide's own anchor is walked in the opposite orientation to the guide's: a
                    // guide with orientation 0 walks with 1.
                    widget.anchor.findDependents(if (widget.orientation == 0) 1 else 0, current, list)
                }
                val id = current.id
                if (orientation == 0) {
                    // Storing the cluster id on the widget makes a later call with this same
                    // cluster return early at the id check.
                    widget.horizontalGroup = id
                    widget.leftAnchor.findDependents(orientation, current, list)
                    widget.rightAnchor.findDependents(orientation, current, list)
                } else {
                    widget.verticalGroup = id
                    // The vertical pass walks top, baseline and bottom, while the horizontal pass
                    // walks left and right.
                    widget.topAnchor.findDependents(orientation, current, list)
                    widget.baselineAnchor.findDependents(orientation, current, list)
                    widget.bottomAnchor.findDependents(orientation, current, list)
                }
                // The center anchor is walked in both orientations.
                widget.centerAnchor.findDependents(orientation, current, list)
            }
            return current
        }
    }
}
