/*
 * A byte source that is read one unsigned byte at a time or in bulk into a ByteBuffer.
 */
package ff;

import java.nio.ByteBuffer;

/** A readable buffer of bytes. */
public interface ReadableBuffer {
    int readUnsignedByte();

    /** Reads bytes into dest until dest has no room left. */
    void readBytes(ByteBuffer dest);
}

