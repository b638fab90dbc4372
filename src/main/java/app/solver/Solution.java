/*
 * Immutable outcome of a write, its id and roots map, built only through the of factory because
 * the constructor is private.
 */
package app.solver;

import java.util.Map;

/**
 * The outcome of a write: its id and the roots it was computed for.
 */
public final class Solution {
    public final int id;
    public final Map<Object, Object> roots;

    private Solution(int id, Map<Object, Object> roots) {
        this.id = id;
        this.roots = roots;
    }

    public static Solution of(int id, Map<Object, Object> roots) {
        return new Solution(id, roots);
    }
}
