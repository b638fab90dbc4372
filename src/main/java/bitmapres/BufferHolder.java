/*
 * Mutable buffer state that starts with an empty array and a mark limit of 0.
 */
package bitmapres;

/** A read buffer with a mark limit. */
public final class BufferHolder {
    public byte[] buffer = new byte[0];
    public int markLimit;
}
