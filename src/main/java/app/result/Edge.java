/*
 * Pairs an attribute with a Transform that computes its new value from the previous one, which is
 * null when there was none.
 */
package app.result;

/**
 * A change of one attribute: the transform gives the new value from the old one (null = none).
 */
public final class Edge {
    public final Object attribute;
    public final Transform transform;

    public Edge(Object attribute, Transform transform) {
        this.attribute = attribute;
        this.transform = transform;
    }

    public interface Transform {
        Object applyTo(Object previous);
    }
}
