/*
 * Hashes UTF-8 text with a named MessageDigest algorithm and renders the bytes as hex.
 */
package app.json;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Text digests. */
public final class Hashing {
    private Hashing() {
    }

    /** Lower-case hex digest of the UTF-8 text, or null when the algorithm is unknown. */
    public static String digest(String text, String algorithm) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            char[] hex = app.util.HexUtil.HEX_DIGITS;
            StringBuilder out = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 0xff stops sign extension: byte 0xAB (-85) gives 171, whose high
                // nibble 10 and low nibble 11 index two hex digits.
                out.append(hex[(b & 0xff) >>> 4]).append(hex[b & 0xf]);
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

