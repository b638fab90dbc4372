/*
 * Mutable record of an included flag, a key and a Path.
 */
package paths;

public final class PathEntry {
    public boolean included;
    public Object key;
    public Path path;
}
