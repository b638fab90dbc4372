/*
 * Declares no members, so implementers provide no methods.
 */
package storage;

public interface RootBuilder {
}
