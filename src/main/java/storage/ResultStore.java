/*
 * Declares no members; implementing it adds no obligations.
 */
package storage;

public interface ResultStore {
}
