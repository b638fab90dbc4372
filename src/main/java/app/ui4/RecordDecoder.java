/*
 * Turns a type code and raw bytes into a decoded object.
 */
package app.ui4;

/** Decodes a stored record of a type from its bytes. */
public interface RecordDecoder {
    Object decode(int type, byte[] blob);
}
