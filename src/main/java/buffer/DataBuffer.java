/*
 * Keeps bytes in one array that is replaced by a fresh copy on every change: a write copies it
 * longer, and a move copies the source's front bytes here and then copies the source shorter.
 * After each call, size equals the array length.
 */
package buffer;

import java.util.Arrays;

/** A growable byte queue: bytes are appended at the end and taken from the front. */
public final class DataBuffer {
    private byte[] data = new byte[0];
    public long size;

    public void write(byte[] bytes) {
        byte[] joined = Arrays.copyOf(data, data.length + bytes.length);
        System.arraycopy(bytes, 0, joined, data.length, bytes.length);
        data = joined;
        size = data.length;
    }

    /** Moves the first byteCount bytes of source to the end of this buffer. */
    public void write(DataBuffer source, int byteCount) {
        // E.g. with source.size 5, a count of 5 empties the source and 6 throws before either
        // buffer changes.
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " of " + source.size);
        }
        write(Arrays.copyOfRange(source.data, 0, byteCount));
        source.data = Arrays.copyOfRange(source.data, byteCount, source.data.length);
        source.size = source.data.length;
    }
}
