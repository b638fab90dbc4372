/*
 * Declares one check, isPrefixOf, comparing this path with another.
 */
package paths;

public interface Path {
    boolean isPrefixOf(Path other);
}
