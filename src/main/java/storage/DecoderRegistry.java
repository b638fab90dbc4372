/*
 * Declares no members; implementers need supply nothing here.
 */
package storage;

public interface DecoderRegistry {
}
