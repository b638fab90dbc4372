/*
 * Declares no members; it stands only as a type.
 */
package storage;

public interface Decoder {
}
