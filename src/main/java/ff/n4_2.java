package ff;

import java.nio.ByteBuffer;

/** A readable buffer of bytes. */
public interface n4_2 {
    int readUnsignedByte();

    /** Reads bytes into dest until dest has no room left. */
    void U(ByteBuffer dest);
}

