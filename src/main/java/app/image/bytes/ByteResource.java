/*
 * Wraps a byte array: get returns that same array, not a copy, and recycle does nothing.
 */
package app.image.bytes;

import app.image.resource.ResourceHandle;

/**
 * A resource holding encoded bytes.
 */
public final class ByteResource implements ResourceHandle {
    public final byte[] bytes;

    public ByteResource(byte[] bytes) {
        // Rejected here so get never returns null.
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
