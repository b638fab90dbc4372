/*
 * An IOException for stored data that cannot be read back; it carries the underlying failure as
 * its cause.
 */
package z0;

import java.io.IOException;

/** Stored data could not be read back. */
public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
