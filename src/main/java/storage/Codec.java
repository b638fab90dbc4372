/*
 * Declares no members, so implementing it requires no methods.
 */
package storage;

public interface Codec {
}
