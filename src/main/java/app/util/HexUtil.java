/*
 * A static-only holder that is never instantiated.
 */
package app.util;

/**
 * Lower-case hex digits and a shared 64-character buffer for hex-encoding a 32-byte digest.
 */
public final class HexUtil {
    /**
     * Indexing with a nibble value from 0 to 15 gives its lower-case digit.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] digestChars = new char[64];

    private HexUtil() {
    }
}
