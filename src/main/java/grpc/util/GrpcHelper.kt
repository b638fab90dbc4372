package grpc.util

import android.os.Bundle
import com.mapbox.android.telemetry.Environment
import com.mapbox.android.telemetry.EventFactory
import eh.ByteStringOptions
import ff.ReadableBuffer
import ff.ReadOperation
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okio.Buffer
import okio.ByteString
import y7.TelemetrySettings

/**
 * As in LanguageTask, kind picks the behaviour of newInstance, toString and read. The other
 * overrides behave the same for every kind.
 */
class GrpcHelper(val kind: Int) : zc.InstanceSupplier, EventFactory, ae.SharedResource, ie.a_2, ff.l0_2, ReadOperation {

    override fun newInstance(): Any? {
      return  when (kind) {
            2 ->  ArrayDeque<Any>()
            3 -> ConcurrentHashMap<Any, Any>()
            else -> zc.FlagHolder(true)
        }
    }

    override fun toString(): String {
        return when (kind){
            9 -> "service config is unused"
            13 -> "grpc-default-executor"
            else -> super.toString()
        }
    }

    override fun fromBundle(bundle: Bundle): TelemetrySettings {
       return TelemetrySettings(Environment.COM, 24)
    }

    override
    fun read(buffer: ReadableBuffer, length: Int, dest: Any?, value: Int): Int {

       when (kind) {
            11 ->{
                return buffer.readUnsignedByte()
            }
            else -> {
                val bb = dest as ByteBuffer
                // The limit is narrowed to position + length, so buffer.readBytes sees at most
                // length bytes of bb. The old limit is then restored. Example: position 10, length
                // 4, limit 100 gives limit 14 during the call, then 100 again.
                val oldLimit = bb.limit()
                bb.limit(bb.position() + length)
                buffer.readBytes(bb)
                bb.limit(oldLimit)
                return 0
            }
        }
    }

    override fun create(): Any? {
        return Executors.newCachedThreadPool(ff.ThreadHelpers.daemonThreadFactory("grpc-default-executor-%d"))
    }

    /**
     * This accepts only an ExecutorService, such as the one create returns. Anything else fails the
     * cast.
     */
    override fun close(instance: Any?) {
        (instance as ExecutorService).shutdown()
    }


    companion object {

        /**
         * Options are sorted to build the trie, but every stored result is the option's position
         * in the original vararg order. That is why ByteStringOptions gets an unsorted copy.
         */
        fun buildTrie(vararg options: ByteString): ByteStringOptions {
            if (options.isEmpty()) {
                return ByteStringOptions(arrayOf(), intArrayOf(0, -1))
            } else {
                val optionStrings = ArrayList(options.asList())
                if (optionStrings.size > 1) {
                    Collections.sort(optionStrings)
                }

                val integers = ArrayList<Int>(options.size)

                for (index in  options.indices) {
                    // Slot i of indexes will hold the original position of sorted entry i. -1
                    // marks a slot that has not been matched yet.
                    integers.add(-1)
                }

                val indexResultArray: Array<Int> = integers.toTypedArray()
                val indexes = arrayListOf(*indexResultArray)

                var i = 0

                for (option in options) {
                    val position = i++
                    var from = 0
                    var to = optionStrings.size
                    while (from < to) {
                        // ushr 1 halves the sum as an unsigned value, so the midpoint stays
                        // correct even if from + to overflows Int.
                        val index = (from + to) ushr 1
                        val compare = compareValues(optionStrings[index], option)
                        when {
                            compare < 0 ->  from =  index + 1
                            compare > 0 -> to = index
                            else -> {
                                indexes[index] = position
                                break
                            }
                        }
                    }
                }
                // Only the first sorted entry is checked, before the prefix pruning runs.
                require(optionStrings[0].size() > 0) { "the empty byte string is not a supported option" }

                // Drop options that can never match because a shorter, earlier-listed option is their prefix.
                var prefixIndex = 0
                var index: Int
                while (prefixIndex < optionStrings.size) {
                        val prefix = optionStrings[prefixIndex]
                        index = prefixIndex + 1

                        while (index < optionStrings.size) {

                            val longerCandidate: ByteString = optionStrings[index]
                            if (!longerCandidate.rangeEquals(0, prefix, 0, prefix.size())) {
                                break
                            } else if (longerCandidate.size()  == prefix.size()) {
                                throw IllegalArgumentException("duplicate option: $longerCandidate")
                            } else if (indexes[index] > indexes[prefixIndex]) {
                                optionStrings.removeAt(index)
                                // Both lists shrink together, so slot i stays aligned. index is
                                // not advanced, because the next entry has shifted into it.
                                indexes.removeAt(index)
                            } else {
                                ++index
                            }

                    }
                        ++prefixIndex
                }

                val trieBytes = Buffer()
                writeTrie(0L, trieBytes, 0, optionStrings, 0, optionStrings.size, indexes)
                val trieBuffer = IntArray((trieBytes.size() / 4L).toInt())

                index = 0

                while (!trieBytes.exhausted()) {
                    trieBuffer[index++] = trieBytes.readInt()
                }
                // copyOf keeps the caller's order, which matches the positions stored in the trie.
                // Later writes to the vararg array do not reach ByteStringOptions.
                return ByteStringOptions(options.copyOf(), trieBuffer)
            }
        }

         /**
          * Writes one node for entries startIndex until toIndex into node, and requires a
          * non-empty range. nodeOffset is where node will finally sit. It turns child positions
          * into absolute values, which are stored negated so they can be told apart from
          * non-negative option indexes.
          */
         fun writeTrie(nodeOffset: Long, node: Buffer, byteStringOffset: Int, byteStrings: ArrayList<ByteString>, startIndex: Int, toIndex: Int, indexes: ArrayList<Int>) {
            var fromIndex = startIndex
            require(fromIndex < toIndex)
            for (index in fromIndex until toIndex) {
                require(byteStrings[index].size() >= byteStringOffset)
            }
            var from = byteStrings[fromIndex]
            val to = byteStrings[toIndex - 1]
             /** Index of the option that ends exactly at [byteStringOffset], or -1 if there is none. */
             var lowIndex = -1
            // This entry is taken out of the range, so the byte reads below at byteStringOffset
            // only touch the remaining entries.
            if (byteStringOffset == from.size()) {
                lowIndex = indexes[fromIndex]
                fromIndex++
                from = byteStrings[fromIndex]
            }

            // Only the first and last entries are compared. This relies on the range being sorted.
            if(from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
                // The next byte differs: write a select node with one choice per distinct byte.
                var selectCount = 1

                for(entryIndex in fromIndex + 1 until  toIndex) {
                    val previousByte = byteStrings[entryIndex - 1].getByte(byteStringOffset)
                    val currentByte = byteStrings[entryIndex].getByte(byteStringOffset)
                    if(previousByte != currentByte){
                        selectCount++
                    }
                }

                // The children start after this node: two header ints, then selectCount bytes and
                // selectCount slots, shifted by node.size() / 4 and nodeOffset. Example: nodeOffset 0,
                // empty node, 3 distinct bytes gives 2 + 0 + 0 + 6 = 8.
                val childrenOffset = 2 + (node.size() / 4L) + nodeOffset + selectCount * 2
                node.writeInt(selectCount)
                node.writeInt(lowIndex)

                for(entryIndex in fromIndex until  toIndex) {
                    val currentByte = byteStrings[entryIndex].getByte(byteStringOffset)

                    // Each distinct byte is written once, in sorted order, so the count matches
                    // selectCount.
                    if(entryIndex == fromIndex || currentByte != byteStrings[entryIndex - 1].getByte(byteStringOffset)) {
                        // Masking with 255 stores the byte as 0..255 rather than as a negative
                        // signed value.
                        node.writeInt(currentByte.toInt() and 255)
                    }
                }

                val childNodes = Buffer()

                var rangeStart = fromIndex

                while(rangeStart < toIndex) {

                    val currentByte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = rangeStart + 1
                    do {
                        if(rangeEnd >= toIndex || currentByte != byteStrings[rangeEnd].getByte(byteStringOffset)) {
                            break
                        }

                        ++rangeEnd
                    } while(true)
                    // A single entry that ends right after this byte is stored as its index.
                    // Otherwise a child node goes into childNodes and is referenced by its negated
                    // position.
                    if(rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size()) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        node.writeInt((childNodes.size() / 4L + childrenOffset).toInt() * -1)
                        writeTrie(childrenOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }

                // Children are appended only after every slot is written, which keeps the
                // positions computed from childrenOffset valid.
                node.writeAll(childNodes)
            } else {
                // All options share the next bytes: write a scan node with the common bytes.
                val min = minOf(from.size(), to.size())
                var equalUpTo = 0
                var scanIndex = byteStringOffset
                while(scanIndex < min && from.getByte(scanIndex) == to.getByte(scanIndex)) {
                    scanIndex++
                    equalUpTo++
                }

                // Example: nodeOffset 0, empty node, 3 common bytes gives 2 + 0 + 0 + 4 = 6. The 4
                // covers the three bytes plus one slot.
                val childOffset: Long = 2 + (node.size() / 4L) + nodeOffset + (1 + equalUpTo)


                // The run length is negated, so it differs in sign from the positive count that
                // starts a select node.
                node.writeInt(-equalUpTo)
                node.writeInt(lowIndex)
                val prefixIndex = equalUpTo + byteStringOffset
                for(b in 0 until equalUpTo) {
                    node.writeInt((from.getByte(b + byteStringOffset).toInt() and 255))
                }

                if(fromIndex + 1 == toIndex) {

                    // A lone remaining entry must end exactly after the common run.
                    if(prefixIndex != byteStrings[fromIndex].size()) {
                        throw IllegalStateException("Check failed.".toString())
                    }

                    node.writeInt(indexes[fromIndex])
                } else {
                    val childNode = Buffer()

                    node.writeInt((childNode.size() / 4L + childOffset).toInt() * -1)

                    writeTrie(childOffset, childNode, prefixIndex, byteStrings, fromIndex, toIndex, indexes)
                    node.writeAll(childNode)
                }

            }
        }

        /**
         * Throws if [startIndex] and [endIndex] are not valid boundaries when slicing an array of size [size].
         */
        public fun checkStartEnd(startIndex : Int , endIndex :Int, size :Int) {
            if(startIndex < 0 || endIndex > size) throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            if(startIndex > endIndex) throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
        }

        /**
         * Checks if the given [index] is a valid element index in an array of size [size] and throws an exception, if it is not.
         * The [index] is considered valid if it is in the range [0..size).
         *
         * @param index the element index to check.
         * @param size the size of the collection or array against which the index is being checked.
         */
        inline public fun checkIndex(index : Int, size :Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

        /**
         * Unlike checkIndex, this accepts index == size, meaning the position after the last
         * element.
         */
        public fun checkPositionIndex(index : Int, size :Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

        public fun checkFromToIndex(fromIndex : Int, toIndex :Int, size :Int) {
        // Bounds are checked before order, so a range that is both reversed and out of bounds
        // reports IndexOutOfBoundsException.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }


    }

}
