/*
 * Immutable pair of a node and the attributes its context assigns it.
 */
package app.solver;

/**
 * A node with the attributes its context gives it.
 */
public final class SolverEntry {
    public final Object node;
    public final Object attributes;

    public SolverEntry(Object node, Object attributes) {
        this.node = node;
        this.attributes = attributes;
    }
}
