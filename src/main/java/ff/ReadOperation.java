/*
 * A single read step over a buffer that returns an int.
 */
package ff;

/** Reads length bytes of a buffer into dest (or a single value). */
public interface ReadOperation {
    int read(ReadableBuffer buffer, int length, Object dest, int value);
}

