/*
 * Implementers write into a MessageDigest that the caller supplies.
 */
package loadcore;

import java.security.MessageDigest;

/** A cache key that can add itself to a digest. */
public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
