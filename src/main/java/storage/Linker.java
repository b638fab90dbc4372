/*
 * Declares no members, so any class can implement it.
 */
package storage;

public interface Linker {
}
