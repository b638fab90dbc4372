/*
 * Converts a byte array and reports the class of what it produces.
 */
package loading;

/** Turns loaded bytes into data of {@link #dataClass()}. */
public interface ByteConverter {
    Object convert(byte[] bytes);

    Class<?> dataClass();
}

