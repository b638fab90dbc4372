/*
 * A method-free marker type that adds no behaviour to classes that implement it.
 */
package database;

public interface DatabaseId {
}
