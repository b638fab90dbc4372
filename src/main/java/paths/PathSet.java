/*
 * Declares no members; implementers need provide nothing at all.
 */
package paths;

public interface PathSet {
}
