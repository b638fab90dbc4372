/*
 * Contract that rebuilds a stored entry of a given type from its bytes.
 */
package app.storage;

/** Decodes a stored entry of a type from its bytes. */
public interface EntryDecoder {
    Object decode(int type, byte[] blob);
}
