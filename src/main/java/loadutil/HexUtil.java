/*
 * Holds the sixteen lowercase hex digits and a 64-char buffer, two chars for each of a SHA-256
 * digest's 32 bytes.
 */
package loadutil;

/** Shared buffers for hex-encoding a SHA-256 digest. */
public final class HexUtil {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    public static final char[] digestChars = new char[64];

    private HexUtil() {
    }
}
