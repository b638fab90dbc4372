/*
 * Decodes bytes as UTF-8 text.
 */
package app.bytes;

import java.nio.charset.StandardCharsets;

/**
 * Byte arrays as text.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static String toText(byte[] bytes) {
        // Malformed sequences become replacement characters; no exception is thrown.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
