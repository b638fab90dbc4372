/*
 * Declares no members; implementing it requires nothing at all.
 */
package storage;

public interface TagRegistry {
}
