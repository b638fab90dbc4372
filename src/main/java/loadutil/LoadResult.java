/*
 * Holds one mutable exception field, which stays null while none is recorded.
 */
package loadutil;

import java.io.IOException;

/** The outcome of a load: the exception it recorded, if any. */
public final class LoadResult {
    public IOException exception;
}
