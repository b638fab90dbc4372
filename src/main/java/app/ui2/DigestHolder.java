/*
 * Holds one MessageDigest for reuse. By default it is a fresh SHA-256 instance; otherwise it is
 * whatever digest the caller passes in.
 */
package app.ui2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A reusable SHA-256 digest. */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-256 provider surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
