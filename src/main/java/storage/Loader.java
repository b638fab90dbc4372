/*
 * Declares no members; it acts as a type only.
 */
package storage;

public interface Loader {
}
